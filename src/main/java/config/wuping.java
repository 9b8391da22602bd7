/*
 * Builds the check-out register for items leaving the building, as a fixed-layout frame created
 * fresh on each call to main. Confirm passes the trimmed text fields, the chosen document type and
 * the formatted date to Demo.insertwuping, and reports success when it returns a positive count.
 * Reset empties the text fields and Cancel disposes the frame. Locals are final so the anonymous
 * listeners can read them.
 */
package config;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

public class wuping{//物品信息,服务

	public static void main(String[] args) {
		JFrame f1=new JFrame("物品出楼登记");//创建一个窗体f1,标题‘物品出楼登记’

		f1.setSize(800,450);//设置窗体宽度长度
		f1.setLocation(660, 300);
		f1.setLayout(null);
		JLabel l = new JLabel("资料登记");
		l.setSize(300, 40);
		l.setLocation(30, 10);
		// The 30-point font is for the heading, and the 20-point font is for every field label.
		Font font = new Font("仿宋", Font.PLAIN, 30);
		Font font1 = new Font("仿宋", Font.PLAIN, 20);
		l.setFont(font);
		f1.add(l);
		//显示‘宿舍号’标签
		JLabel t3=new JLabel("宿舍号");//创建宿舍号标签
		t3.setBounds(30, 60, 100, 40);//标签坐标的设置
		t3.setFont(font1);
		f1.add(t3);//添加宿舍号标签
		//显示‘姓名’标签
		JLabel t5 = new JLabel("姓名");
		t5.setBounds(380, 60, 100, 40);
		t5.setFont(font1);
		f1.add(t5);
		//接收‘宿舍号’标签文本内容
		final JTextField sushehao=new JTextField();//文本框
		sushehao.setBounds(150, 60, 200, 40);
		f1.add(sushehao);
		final JTextField xingming=new JTextField();//文本框
		xingming.setBounds(500, 60, 200, 40);
		f1.add(xingming);
		
		JLabel t9 = new JLabel("出楼物品");
		t9.setBounds(30, 130, 100, 40);
		t9.setFont(font1);
		f1.add(t9);
		final JTextField chulou=new JTextField();//文本框
		chulou.setBounds(150, 130, 200, 40);
		f1.add(chulou);
		final JTextField zb = new JTextField();//文本框
		zb.setBounds(500, 130, 200, 40);
		f1.add(zb);
		JLabel t19 = new JLabel("值班人");
		t19.setBounds(380, 130, 100, 40);
		t19.setFont(font1);
		f1.add(t19);
		
		JLabel t12 = new JLabel("证件名称");
		t12.setBounds(30, 200, 100, 40);
		t12.setFont(font1);
		f1.add(t12);
		final String[] heros1 = {"身份证","学生证"};
		// Built from the two fixed document types. The first one is selected at start, so the
		// submit handler has an item to convert to text.
		final JComboBox cb1 = new JComboBox(heros1);
		cb1.setBounds(150, 200, 200, 40);
		f1.add(cb1);
		JLabel t13=new JLabel("证件号码");
		t13.setBounds(380, 200, 100, 40);
		t13.setFont(font1);
		f1.add(t13);
		final JTextField zhengjian = new JTextField();
		zhengjian.setBounds(500, 200, 200, 40);
		f1.add(zhengjian);
		JLabel t15 = new JLabel("出楼日期");
		t15.setBounds(30, 270, 100, 40);
		t15.setFont(font1);
		f1.add(t15);
		// Captured once when the form opens and shown as the picker's start value.
		Date date =new Date();
		// Formats a date as a four-digit year, a two-digit month and a two-digit day joined by
		// hyphens, which is the text form passed to Demo.insertwuping.
		final SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		final JXDatePicker datepick=new JXDatePicker();
		datepick.setDate(date);
		datepick.setBounds(150, 270, 200, 40);
		f1.add(datepick);
		JLabel t11 = new JLabel("出楼时间");
		t11.setBounds(380, 270, 100, 40);
		t11.setFont(font1);
		f1.add(t11);
		// Free text with no format check; it is passed trimmed, as typed.
		final JTextField cltime = new JTextField();
		cltime.setBounds(500, 270, 200, 40);
		f1.add(cltime);
		JButton t20 = new JButton("确 定");
		t20.setBounds(330, 345, 120, 40);
		f1.add(t20);
		JButton t21 = new JButton("重 置");
		t21.setBounds(470, 345, 120, 40);
		f1.add(t21);
		JButton t22 = new JButton("取 消");
		t22.setBounds(610, 345, 120, 40);
		f1.add(t22);
		/*清空按钮*/
		t21.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {		
				// Only the text fields are cleared; the document type and the date picker keep
				// their values.
				sushehao.setText("");
				xingming.setText("");
				chulou.setText("");
				zhengjian.setText("");
				zb.setText("");
				cltime.setText("");
			}		
		});
		
		t22.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// Closes the window without saving anything that was entered.
				f1.dispose();

			}

		});
		t20.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				// Argument order is dorm, name, document type, document number, item, duty person,
				// time, date. It must match the parameter order of Demo.insertwuping. A cleared date
				// picker gives the date the form opened with.
				int r = Demo.insertwuping(sushehao.getText().trim(), xingming.getText().trim(),cb1.getSelectedItem().toString(),zhengjian.getText().trim(), chulou.getText().trim(), zb.getText().trim(),cltime.getText().trim(),sdf.format(datepick.getDate() != null ? datepick.getDate() : date));
				// Any result above zero is success. On failure the fields stay filled, so the user
				// can try again.
				if (r > 0){
					JOptionPane.showMessageDialog(null,"新增成功！");

				}
				else {
					JOptionPane.showMessageDialog(null,"新增失败，请重新尝试 ！");
				}
			}

		});
		f1.setVisible(true);
	}
}
