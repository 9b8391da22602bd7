/*
 * Builds the administrator main window: a fixed-size frame with absolute positioning, a menu bar
 * whose first menu offers refresh and exit, and a left panel holding fourteen buttons in four
 * columns. Each button's listener opens another screen by constructing the matching class, and the
 * four utility-fee buttons also call that class's static main with a null argument. All wiring
 * happens once in the constructor, which makes the frame visible as its last step. The listeners
 * share no state, and both the exit item and the window's close box end the whole program.
 */
package config;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class frmamin2 extends JFrame{

	//用于显示数据
	public JTable table;
	public JTextField txtFind; //查找内容输入框
	public DefaultTableModel model;
	/**
	 * Order matters here: the frame gets a null layout before anything is added, so every
	 * component must carry its own setBounds to get a size and position, and the frame is shown
	 * only after both panels are attached.
	 */
	public frmamin2(){
		//1.创建窗口，并指定位置和大小
			this.setBounds(400, 200, 900, 600);
			this.setTitle("宿舍管理系统管理员界面");
			//需要取消默认的布局管理器
			this.setLayout(null); 	
		//1-2创建菜单栏
			JMenuBar mnubar = new JMenuBar();
			// The menu bar sits outside the content pane, so the panels' y coordinates start just
			// below it.
			this.setJMenuBar(mnubar);
		//1-3--创建各个菜单
			JMenu mnuFile1 = new JMenu("系统管理");
			JMenu mnuFile2 = new JMenu("出入登记");
			JMenu mnuFile3 = new JMenu("查询管理");
			JMenu mnuFile4 = new JMenu("寝室管理");
			JMenu mnuFile5 = new JMenu("水电管理");
			JMenu mnuFile6 = new JMenu("物品维修");
			JMenu mnuFile7 = new JMenu("学生管理");
			JMenu mnuFile8 = new JMenu("学期注册");
			JMenu mnuHelp = new JMenu("帮助");
			//1-4系统管理菜单的子项
					JMenuItem mitRefresh = new JMenuItem("刷新数据");//系统管理中的刷新数据
					JMenuItem mitExit = new JMenuItem("退出");//系统管理中的退出
			//系统管理菜单的子项
				mnuFile1.add(mitRefresh);
				mnuFile1.add(mitExit);
			//1-5把菜单添加到菜单栏上
				mnubar.add(mnuFile1);
				mnubar.add(mnuFile2);
				mnubar.add(mnuFile3);
				mnubar.add(mnuFile4);
				mnubar.add(mnuFile5);
				mnubar.add(mnuFile6);
				mnubar.add(mnuFile7);
				mnubar.add(mnuFile8);
				mnubar.add(mnuHelp);
		//2  添加退出功能（系统管理）
				mitExit.addActionListener(new ActionListener() {//配置退出按钮点击事件
					
					@Override
					public void actionPerformed(ActionEvent e) {
						
						// Status 0 stops the JVM at once, closing this window and any screens
						// opened from it, with no confirm step.
						System.exit(0);//退出系统 正常退出
					}
				});
		//创建两个JPanel  左右
			JPanel pL = new JPanel();
			// The left panel spans x 0 to 600 and carries every button; the right panel starts
			// where it ends and receives no components.
			pL.setBounds(0, 0, 600, 570);
			pL.setLayout(null); //pL的默认布局是流式布局  先取消默认设置  在进行指定布局
			
			JPanel pR = new JPanel();
			pR.setBounds(600, 0, 200, 570);
			pR.setLayout(null); //pR的默认布局是流式布局  先取消默认设置  在进行指定布局
		//下面放置代码
			//个人资料按钮
			JButton btnReflash = new JButton("个人资料");
			// Buttons form columns 140 apart (120 wide plus a 20 gap) at x 40, 180, 320 and 460,
			// and rows at y 5, 135, 265 and 385, each 100 high; the last column ends at 460 + 120
			// = 580, inside the 600-wide panel.
			btnReflash.setBounds(40, 5,120,100);
			pL.add(btnReflash);	
			//点击后跳转至个人资料界面
			btnReflash.addActionListener(new ActionListener() {
	//匿名方法————————配置点击按钮的事件
				@Override
				public void actionPerformed(ActionEvent arg0) {
					// The new object is not kept, so nothing here tracks, reuses or closes earlier
					// instances; each click builds another.
					new windows3();

				}
			});

			//用户管理界面按钮
			JButton btnReflash1 = new JButton("用户管理界面");
			btnReflash1.setBounds(40, 135,120,100);
			pL.add(btnReflash1);	
			//点击后跳转至用户管理界面
			btnReflash1.addActionListener(new ActionListener() {
	//匿名方法————————配置点击按钮的事件
				@Override
				public void actionPerformed(ActionEvent arg0) {
					new yonghuguanli();
				}
			});
			
			//新学期注册按钮
			JButton btnReflash2 = new JButton("新学期注册");
			btnReflash2.setBounds(40, 265,120,100);
			pL.add(btnReflash2);	
			//点击后跳转至新学期注册界面
			btnReflash2.addActionListener(new ActionListener() {
	//匿名方法————————配置点击按钮的事件
				@Override
				public void actionPerformed(ActionEvent arg0) {
					new xinxueeqizhuce();
				}
			});
			
			//学生信息录入按钮
			JButton btnReflash3 = new JButton("学生信息录入");
			btnReflash3.setBounds(40, 385,120,100);
			pL.add(btnReflash3);
			//点击后跳转到学生录入信息界面
			btnReflash3.addActionListener(new ActionListener() {
	//匿名方法————————配置点击按钮的事件
				@Override
				public void actionPerformed(ActionEvent arg0) {
					new xueshengqingkuagluru();
				}
			});
			
			//学生信息修改按钮
			JButton btnReflash4 = new JButton("学生信息修改");
			btnReflash4.setBounds(180, 5,120,100);
			pL.add(btnReflash4);
			//点击后跳转到学生信息修改界面
			btnReflash4.addActionListener(new ActionListener() {
	//匿名方法————————配置点击按钮的事件
				@Override
				public void actionPerformed(ActionEvent arg0) {
					new xueshengxinxixiugai();
				}
			});
			
			
			//寝室管理按钮
			JButton btnReflash5 = new JButton("寝室管理");
			btnReflash5.setBounds(180, 135,120,100);
			pL.add(btnReflash5);
			//点击后跳转到寝室管理界面
			btnReflash5.addActionListener(new ActionListener() {
	//匿名方法————————配置点击按钮的事件
				@Override
				public void actionPerformed(ActionEvent arg0) {
					new qinshiguanli();
				}
			});
			
			//物品维修录入按钮
			JButton btnReflash6 = new JButton("物品维修录入");
			btnReflash6.setBounds(180, 265,120,100);
			pL.add(btnReflash6);
			//点击后跳转到物品维修录入界面
			btnReflash6.addActionListener(new ActionListener() {
	//匿名方法————————配置点击按钮的事件
				@Override
				public void actionPerformed(ActionEvent arg0) {
					new wupingweixiuluru();
				}
			});
						
			
			//学生离校注销按钮
			JButton btnReflash7 = new JButton("学生离校注销");
			btnReflash7.setBounds(180, 385,120,100);
			pL.add(btnReflash7);
			//点击后跳转到学生离校注销界面
			btnReflash7.addActionListener(new ActionListener() {
	//匿名方法————————配置点击按钮的事件
				@Override
				public void actionPerformed(ActionEvent arg0) {
					new xueshenglixiaozhuxiao();
				}
			});
			
			//查看欠费学生按钮
			JButton btnReflash8 = new JButton("查看欠费学生");
			btnReflash8.setBounds(320, 5,120,100);
			pL.add(btnReflash8);
			//点击后跳转到查看欠费界面
			btnReflash8.addActionListener(new ActionListener() {
	//匿名方法————————配置点击按钮的事件
				@Override
				public void actionPerformed(ActionEvent arg0) {
					new chakanqianfeixuesheng();
				}
			});
			
			
			//物品维修处理按钮
			JButton btnReflash9 = new JButton("物品维修处理");
			btnReflash9.setBounds(320, 135,120,100);
			pL.add(btnReflash9);
			//点击后跳转到物品维修处理界面
			btnReflash9.addActionListener(new ActionListener() {
	//匿名方法————————配置点击按钮的事件
				@Override
				public void actionPerformed(ActionEvent arg0) {
					new wupinweixiu1chulijieguo();
				}
			});
			
			
			
			//水电费查询按钮
			JButton btnReflash10 = new JButton("水电费查询");
			btnReflash10.setBounds(320, 265,120,100);
			pL.add(btnReflash10);
			//点击后跳转到水电费查询界面
			btnReflash10.addActionListener(new ActionListener() {
	//匿名方法————————配置点击按钮的事件
				@Override
				public void actionPerformed(ActionEvent arg0) {
					new shuidianchaxun();
					// Unlike the buttons before it, this one both constructs the class and then
					// calls its static main with a null array, and the next three buttons do the
					// same, in that order, on each click.
					shuidianchaxun.main(null);
				}
			});
			
			//水电费录入按钮
			JButton btnReflash11 = new JButton("水电费录入");
			btnReflash11.setBounds(320, 385,120,100);
			pL.add(btnReflash11);
			//点击后跳转到水电费录入界面
			btnReflash11.addActionListener(new ActionListener() {
	//匿名方法————————配置点击按钮的事件
				@Override
				public void actionPerformed(ActionEvent arg0) {
					new shuidianluru();
					shuidianluru.main(null);
				}
			});
			
			//水电费收费按钮
			JButton btnReflash12 = new JButton("水电收费");
			btnReflash12.setBounds(460, 5,120,100);
			pL.add(btnReflash12);
			//点击后跳转到 水电收费界面
			btnReflash12.addActionListener(new ActionListener() {
	//匿名方法————————配置点击按钮的事件
				@Override
				public void actionPerformed(ActionEvent arg0) {
					new shuidianshoufei();
					shuidianshoufei.main(null);
				}
			});
			
			
			//水电单价修改按钮
			JButton btnReflash13 = new JButton("水电单价修改");
			btnReflash13.setBounds(460, 135,120,100);
			pL.add(btnReflash13);
			//点击后跳转到水电单价修改界面
			btnReflash13.addActionListener(new ActionListener() {
	//匿名方法————————配置点击按钮的事件
				@Override
				public void actionPerformed(ActionEvent arg0) {
					new shuifeixiugai();
					shuifeixiugai.main(null);
				}
			});
			
			

		//3把两个JPanel分别添加到窗口上
			this.add(pL);
			this.add(pR);
		//4显示窗口
			this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			// Made visible only after every component and listener is in place, so the first
			// display already shows the full layout.
			this.setVisible(true);
	}
	
	
}
