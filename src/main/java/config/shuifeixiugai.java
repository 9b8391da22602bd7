/*
 * Builds and shows a fixed-layout Swing form for editing the water price per unit and the free
 * tonnage. Submit sends the two trimmed field texts to Demo.updateshuifei and reports success when
 * it returns a positive count. Reset empties both fields. The electricity button closes this
 * window and runs dianfeixiugai.main with the same arguments.
 */
package config;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class shuifeixiugai{//水费维修,公共类

	/**
	 * args is final so the electricity listener can pass it on to dianfeixiugai.main.
	 */
	public static void main(final String[] args) {
		JFrame f1 = new JFrame("水电费单价修改");
		f1.setSize(450, 300);
		f1.setLocation(750, 380);
		// With a null layout, each component appears only at the bounds given by its setBounds
		// call.
		f1.setLayout(null);

		// 主页大块框架
		JPanel t3 = new JPanel();
		t3.setBounds(30, 300, 830, 250);
		f1.add(t3);

		// 显示‘水费单价’标签
		JLabel t5 = new JLabel("水费单价");
		t5.setBounds(50, 60, 70, 50);
		f1.add(t5);

		// 接收‘水费单价’TXT文本内容
		final JTextField j1 = new JTextField();
		j1.setBounds(125, 60, 170, 35);
		f1.add(j1);

		// 显示‘免费吨数’标签
		JLabel t6 = new JLabel("免费吨数");
		t6.setBounds(50, 130, 70, 50);
		f1.add(t6);

		// 接收‘免费吨数’TXT文本内容
		final JTextField j2 = new JTextField();
		j2.setBounds(125, 130, 170, 35);
		f1.add(j2);

		// “提交”按钮
		JButton t20 = new JButton("提 交");
		t20.setBounds(160, 200, 120, 40);
		f1.add(t20);

		// “重置”按钮
		JButton t21 = new JButton("重 置");
		t21.setBounds(300, 200, 120, 40);
		f1.add(t21);

		// “修改水费标准”按钮
		JButton t22 = new JButton("修改水费标准");
		t22.setBounds(10, 10, 120, 30);
		f1.add(t22);
		//"修改电费标准"按钮
		JButton t23 = new JButton("修改电费标准");
		t23.setBounds(130, 10, 120, 30);
		f1.add(t23);

		t20.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				// The text is passed unparsed, so Demo.updateshuifei decides what to do with empty
				// or non-numeric input. Any result above zero counts as success; zero or below
				// shows the failure message.
				int r = Demo.updateshuifei(j1.getText().trim(), j2.getText().trim());
				if (r > 0){
					JOptionPane.showMessageDialog(null,"提交成功！");

				}
				else {
					JOptionPane.showMessageDialog(null,"提交失败，请重新尝试 ！");
				}
			}

		});

		t21.addActionListener(new AbstractAction(){
			@Override
			public void actionPerformed(ActionEvent e) {
				j1.setText("");
				j2.setText("");
			}

		});
		
		t23.addActionListener(new AbstractAction(){
			@Override
			public void actionPerformed(ActionEvent e) {
				// The current frame is disposed before the electricity form opens, so only one of
				// the two forms stays on screen.
				f1.dispose();
				new dianfeixiugai();
				dianfeixiugai.main(args);
			}
			
		});//电费维修页面
		f1.setVisible(true);
	}
}
