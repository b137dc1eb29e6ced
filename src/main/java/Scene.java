/*
 * Queues and plays short scripted scenes on a shared, static FIFO of Scene objects. Each Scene
 * appends itself to `scenes` when constructed. showStory or enterFirstScene then starts the head
 * of the queue, saves game.mode and sets it to 9. When a scene calls finish, it leaves the queue
 * and the next head starts. Subclasses supply start, update and paint, and they reach game state
 * through the static `game` reference, which setGame must set first.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public abstract class Scene {
	/**
	 * Set to 1 each time a scene sequence is entered; nothing in this class resets it.
	 */
	public static int switched = 0;
	public static Vector scenes = new Vector();
	public static GameWorld game;
	public static byte savedMode;
	/**
	 * When false, showStory queues nothing and leaves game.mode unchanged.
	 */
	public static boolean enabled = true;

	/*
	 * The scenes need a reference to the game to access some of its fields.
	 */
	public static void setGame(GameWorld game) {
		Scene.game = game;
	}

	/*
	 * Starts the first queued scene and switches the game into scene mode,
	 * remembering the previous mode.
	 */
	public static void enterFirstScene() {
		if (scenes.size() <= 0)
			return;
		((Scene) scenes.elementAt(0)).start();
		savedMode = game.mode;
		game.mode = 9;
		game.sceneTick = -1;
		switched = 1;
	}

	public static void showStory(int mapId) {
		if (!enabled) {
			return;
		}
		// Each case builds its objects in the order they should play, because the queue only ever
		// starts element 0 next. Unlisted map ids fall to default and add nothing.
		switch (mapId) {
		case 0:
			new TextPopup(
					"任务 I - 末日\n\n由于暗日帝国研制出 一款名为世界末日的 终极武器, 其威力可以 毁灭整个太阳系, 导致 自由联盟和暗日帝国 之间的战争进入了白 热化阶段.\n\n无条件投降的阴影笼 罩了整个联盟的天空...");
			new TextPopup(
					"-收到 信息-\n\n正在解密........\n\n收件人: 杰克上校\n来自: 最高指挥中心\n\n任务:\n我们探查出敌人研制 秘密武器的基地位 置.你必须设法潜入敌 人的基地并毁灭它.你 是我们唯一的希望.\n\n敌情 分析:\n佐克博士和未知数量 的机器人.\n\n祝你好运.\n\n<完毕>");
			new Dialogue(0,
					"终于进来了!\n我该先去哪呢?");
			new EnemySpawn(game.focusPoint[0], game.focusPoint[1], 15);
			new Dialogue(0, "那边有一扇门!看 来我得先找到开门 的钥匙才行.");
			// The spawn point is the player's position shifted by game.offsetX and game.offsetY,
			// not the raw player coordinates.
			new EnemySpawn(game.player.position[0] + game.offsetX, game.player.position[1]
					+ game.offsetY, 10);
			new Dialogue(0, "前进的道路看来得 用炸弹来清理障碍 咯.\n一定要小心那些可 恶的机器人!");
			break;
		case 1:
			new Dialogue(0, "噢!这个装备能增 强炸弹的威力!");
			break;
		case 2:
			new Dialogue(0, "快看这是什么!一 个额外的炸弹耶!");
			break;
		case 3:
			new Dialogue(0, "快走!这个能使一 切东西的速度变快!");
			break;
		case 4:
			new Dialogue(0, "太棒了!一定是这 把钥匙啦.赶快去 开门吧.");
			break;
		case 5:
			new Dialogue(0, "哇!这里有一面盾! 这个应该能帮我抵 挡一次攻击!");
			break;
		case 6:
			new Dialogue(0, "看,那个是锁住主基 地的压力制御装置. 快过去吧.");
			break;
		case 7:
			new Dialogue(0, "嘿,这个任务真轻松 呀...");
			// This is one column in from the right edge and on the bottom row. For example, with
			// 20 columns, 15 rows and 16-pixel tiles it gives x = 18*16 = 288 and y = 14*16 = 224.
			new EnemySpawn((game.mapColumns - 2) * game.tileWidth, (game.mapRows - 1)
					* game.tileHeight, 15);
			new Dialogue(1, "晚上好,上校,我等 你很久了.\n快来见识下我的新 机器人吧,它一定不 会让你活着离开这!");
			new EnemySpawn(game.player.position[0] + game.offsetX, game.player.position[1]
					+ game.offsetY, 10);
			new Dialogue(0, "等着瞧吧!!");
			break;
		case 8:
			new Dialogue(0, "呵..不管怎样.还是 先去找出口吧!");
			break;
		case 9:
			new TextPopup(
					"-收到 信息-\n\n正在解密........\n\n收件人: 杰克上校\n来自: 最高指挥中心\n\n任务:\n你在研究所干得不错 !快去控制中心,核反 应堆似乎就在那里.\n\n敌情 分析:\n更多更强的机器人.\n\n<完毕>");
			new EnemySpawn((game.mapColumns - 1) * game.tileWidth, 0,
					10);
			new EnemySpawn((game.mapColumns - 1) * game.tileWidth, (game.mapRows - 1)
					* game.tileHeight, 30);
			new EnemySpawn(0, (game.mapRows - 1) * game.tileHeight,
					10);
			new EnemySpawn(game.player.position[0] + game.offsetX, game.player.position[1]
					+ game.offsetY, 30);
			new Dialogue(0,
					"飞行机器人出现了!\n我得小心应付才行!");
			break;
		case 10:
			new Dialogue(0,
					"机器人越来越多了!\n看来控制中心就在 附近!");
			break;
		case 11:
			new Dialogue(0,
					"控制中心应该在另 一条走廊的尽头!");
			break;
		case 12:
			new Dialogue(0, "压力制御装置!\n要怎么办呢...");
			new EnemySpawn((game.mapColumns - 2) * game.tileWidth, (game.mapRows - 1)
					* game.tileHeight, 30);
			new Dialogue(1, "我失去了最忠诚的 手下.\n卫兵 - 快消灭他!");
			new EnemySpawn(game.player.position[0] + game.offsetX, game.player.position[1]
					+ game.offsetY, 15);
			new Dialogue(0, "天啊!!\n竟然有2个这样的家 伙!");
			break;
		case 13:
			new TextPopup(
					"-收到 信息-\n\n正在解密........\n\n收件人: 杰克上校\n来自: 最高指挥中心\n\n任务:\n你成功地潜入了敌人 的秘密基地,现在得 去找到核反应堆并摧 毁它.\n\n敌情 分析:\n未知.\n\n<完毕> ");
			new Dialogue(0, "噢, 终于赢了!\n现在得赶紧去找核 反应堆!");
			break;
		case 14:
			new Dialogue(0,
					"靠,检查完这些机器 人才发现防御系统 越来越强了.\n接下来会遇到什么 呢...");
			break;
		case 15:
			new Dialogue(0,
					"这一定是从核反应 堆传出来的噪音!   终于都找到这里了!");
			break;
		case 16:
			new Dialogue(0, "原子压力防御系统! 那...");
			new EnemySpawn((game.mapColumns - 2) * game.tileWidth, (game.mapRows - 1)
					* game.tileHeight, 40);
			new Dialogue(1,
					"令人敬佩的杰克啊, 很遗憾你已经无路 可走了.这次你一定 会败在我手里.\n再见啦.上校.");
			new EnemySpawn(game.player.position[0] + game.offsetX, game.player.position[1]
					+ game.offsetY, 20);
			new Dialogue(0,
					"来消灭我呀,废物!");
			break;
		case 17:
			new Dialogue(0,
					"哎..看来这些家伙 还真不喜欢我啊... 快去解决核反应堆吧!");
			break;
		case 18:
			new Dialogue(0, "最后!我必须得炸毁 这个讨厌的地方!");
			new EnemySpawn((game.mapColumns - 2) * game.tileWidth, (game.mapRows - 1)
					* game.tileHeight, 40);
			new Dialogue(1,
					"别紧张.我一定能逃 出去的!\n这里就快毁灭了哦!");
			new EnemySpawn(game.player.position[0] + game.offsetX, game.player.position[1]
					+ game.offsetY, 20);
			new Dialogue(0,
					"太好了!杰克,让我 们看看你带回来的 好消息吧!");
			break;
		case 19:
			new TextPopup(
					"-收到 信息-\n\n正在解密........\n\n收件人: 杰克上校\n来自: 最高指挥中心\n\n任务:\n祝贺你,上校!你的任 务已完成.敌人的威 胁被消除了.TX-15运 输机将会送你去执行 下一个任务.你是联 盟的骄傲!\n\n<完毕>");
			new TextPopup("----  结  局 ----\n\n亲爱的上校一定还会 回来的...\n\n<完>");
			break;
		default:
			break;
		}
		((Scene) scenes.elementAt(0)).start();
		savedMode = game.mode;
		game.mode = 9;
		// Reset to -1 so that scene timing starts fresh for the new sequence.
		game.sceneTick = -1;
		switched = 1;
	}

	public Scene() {
		// Construction alone enqueues the scene at the tail; no separate add call is needed.
		scenes.addElement(this);
	}

	public void finish() {
		// sceneDone is raised before the removal, so the game sees completion even if no scene
		// follows.
		game.sceneDone = true;
		// Removing this scene first makes the following scene element 0, so the start call below
		// reaches the next queued scene.
		scenes.removeElement(this);
		System.gc();
		// With an empty queue nothing restarts, and game.mode is not restored to savedMode here.
		if (scenes.size() > 0)
			((Scene) scenes.elementAt(0)).start();
	}

	public abstract void start();

	public abstract void update();

	public abstract void paint(Graphics g);
}
