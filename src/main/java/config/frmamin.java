/*
 * Builds the operator's main window: a menu bar of nine top-level menus and a left panel of
 * buttons, each of which opens another window of the program. Some buttons only construct the
 * target class (windows3, qinshi1xinxi1chaxun, xueshengxinxichaxun, wupingweixiujilu). The others
 * construct the target and then call its static main with null. The frame is shown only at the end
 * of the constructor, after every listener is attached.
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

public class frmamin extends JFrame {

	public JTable table;
	public JTextField txtFind;
	public DefaultTableModel model;
	
	public frmamin() {
		setBounds(400, 200, 900, 600);
		setTitle("宿舍管理系统操作员界面");
		setLayout(null);
		// 菜单
		JMenuBar mb = new JMenuBar();
		setJMenuBar(mb);
		// 页签
		JMenu m1 = new JMenu("系统管理");
		JMenu m2 = new JMenu("出入登记");
		JMenu m3 = new JMenu("查询管理");
		JMenu m4 = new JMenu("寝室管理");
		JMenu m5 = new JMenu("水电管理");
		JMenu m6 = new JMenu("物品维修");
		JMenu m7 = new JMenu("学生管理");
		JMenu m8 = new JMenu("学期注册");
		JMenu m9 = new JMenu("帮助");
		// 子菜单
		JMenuItem m11 = new JMenuItem("刷新数据");
		JMenuItem m12 = new JMenuItem("退出");
		// 把子菜单添加到菜单中
		m1.add(m11);
		m1.add(m12);
		// 给菜单添加，组装菜单
		mb.add(m1);
		mb.add(m2);
		mb.add(m3);
		mb.add(m4);
		mb.add(m5);
		mb.add(m6);
		mb.add(m7);
		mb.add(m8);
		mb.add(m9);
		// 退出按钮监听
		m12.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg1) {
				// System.exit ends the JVM, so every window the program opened closes, not just
				// this one.
				System.exit(0);
			}
		});
		// The frame uses a null layout, so each panel needs its own bounds. p1 takes x 0 to 600,
		// and p2 takes the remaining 300 px of the 900-wide frame.
		JPanel p1 = new JPanel();
		p1.setBounds(0, 0, 600, 570);
		// p1 also uses a null layout. Its 120x100 buttons sit in columns at x 40, 180 and 320,
		// with 20 px between columns (40+120+20=180). Rows are at y 5, 135, 265 and 395, which is
		// 100 px of height plus a 30 px gap per step.
		p1.setLayout(null);
		JPanel p2 = new JPanel();
		p2.setBounds(600, 0, 300, 570);
		p2.setLayout(null);

		//个人资料窗口按钮监听
		JButton btngerenxinxi = new JButton("个人资料");
		btngerenxinxi.setBounds(40, 5, 120, 100);
		p1.add(btngerenxinxi);
		
		btngerenxinxi.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Only the constructor runs here; nothing else is called on the new object.
				new windows3();
				
			}
		});
				
		JButton btnsushexinxichaxun = new JButton("寝室信息查询");
		btnsushexinxichaxun.setBounds(40, 135, 120, 100);
		p1.add(btnsushexinxichaxun);
		
		btnsushexinxichaxun.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new qinshi1xinxi1chaxun();
				
			}
		});
		
		JButton btnxueshengxinxichaxun = new JButton("学生信息查询");
		btnxueshengxinxichaxun.setBounds(40, 265, 120, 100);
		p1.add(btnxueshengxinxichaxun);
		
		btnxueshengxinxichaxun.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new xueshengxinxichaxun();
				
			}
		});
		
		JButton btnwupingweixiuchaxun = new JButton("物品维修查询");
		btnwupingweixiuchaxun.setBounds(40, 395, 120, 100);
		p1.add(btnwupingweixiuchaxun);
		
		btnwupingweixiuchaxun.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new wupingweixiujilu();
				
			}
		});
		
		JButton btnwupingweixiuchaxun1 = new JButton("物品维修查询");
		btnwupingweixiuchaxun1.setBounds(40, 395, 120, 100);
		p1.add(btnwupingweixiuchaxun1);
		
		btnwupingweixiuchaxun1.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new wupingweixiujilu();
				
			}
		});
		
		//来访登记窗口；结束来访窗口监听；来访信息查询窗口；物品出楼登记；物品出楼查询按钮监听
		JButton btnlaifangdengji = new JButton("来访登记");
		btnlaifangdengji.setBounds(180, 5, 120, 100);
		p1.add(btnlaifangdengji);
		
		btnlaifangdengji.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new laifang();
				// main is called with null after the constructor, the pattern used by every button
				// from here on.
				laifang.main(null);
				
			}
		});
				
		JButton btnjieshulaifang = new JButton("结束来访");
		btnjieshulaifang.setBounds(180, 135, 120, 100);
		p1.add(btnjieshulaifang);
		
		btnjieshulaifang.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new jieshulaifang();
				jieshulaifang.main(null);
				
			}
		});
		
		JButton btnlaifangchaxun = new JButton("来访信息查询");
		btnlaifangchaxun.setBounds(180, 265, 120, 100);
		p1.add(btnlaifangchaxun);
		
		btnlaifangchaxun.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new laifangchaxun();
				laifangchaxun.main(null);
				
			}
		});
		
		JButton btnwupingchulou = new JButton("物品出楼登记");
		btnwupingchulou.setBounds(180, 395, 120, 100);
		p1.add(btnwupingchulou);
		
		btnwupingchulou.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new wuping();
				wuping.main(null);
				
			}
		});
		
		JButton btnchulouchaxun = new JButton("物品出楼查询");
		btnchulouchaxun.setBounds(320, 5, 120, 100);
		p1.add(btnchulouchaxun);
		
		btnchulouchaxun.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				new chulouchaxun();
				// chulouchaxun declares no constructor, so the new instance does nothing. The
				// window comes from main, which never reads its args, so passing null is harmless.
				chulouchaxun.main(null);
				
			}
		});
		
		//添加并显示主界面
		this.add(p1);
		this.add(p2);
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);// 关闭一个界面，其他界面也都关闭的代码
		// Making the frame visible last means no button can be pressed before its listener is
		// attached.
		this.setVisible(true);
}}
