/*
 * Builds a repair-entry frame whose confirm button copies the code, dorm number, student name,
 * item text and formatted picked date into a new clsUser. It passes that object to
 * gongneng.insert4 and reports success when the result is positive. Reset empties the text inputs
 * and cancel disposes the frame. Other clsUser fields, such as Upkeep, ServiceDate and Remark, are
 * not set here.
 */
package config;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

public class wupingweixiuluru extends JFrame{//物品维修录入

	public JTextField txtCode;
	public JTextField txtReportTime;
	public JTextField txtDormNum;
	public JTextField txtStuName;
	public JTextField txtServiceGoods;


	public wupingweixiuluru(){
		this.setTitle("物品维修录入");
		this.setSize(800, 400);
		this.setLocation(660, 300);
		// With a null layout, each component is placed only by its own bounds, size and location
		// calls.
		this.setLayout(null);
		JLabel l = new JLabel("基本信息");
		l.setSize(300, 40);
		l.setLocation(30, 10);
		Font font = new Font("仿宋", Font.PLAIN, 30);
		Font font1 = new Font("仿宋", Font.PLAIN, 20);
		l.setFont(font);
		this.add(l);
		JLabel t3 = new JLabel("代 号");
		t3.setBounds(40, 60, 100, 40);
		t3.setFont(font1);
		this.add(t3);
		txtCode = new JTextField();
		txtCode.setBounds(150, 60, 200, 40);
		this.add(txtCode);
		JLabel t4 = new JLabel("维修日期");
		t4.setBounds(380, 60, 100, 40);
		t4.setFont(font1);
		this.add(t4);
		Date date =new Date();
		// Defaults to the current day, which is also stored if the picker is cleared. Although the
		// label reads 维修日期, the picked date is stored in ReportTime.
		final JXDatePicker datepick=new JXDatePicker();
		datepick.setDate(date);
		// Produces the hyphen-separated year-month-day text that is saved as ReportTime.
		final SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		datepick.setBounds(500, 60, 200, 40);
		this.add(datepick);
		JLabel t5 = new JLabel("寝室号");
		t5.setBounds(40, 120, 100, 40);
		t5.setFont(font1);
		this.add(t5);
		txtDormNum = new JTextField();
		txtDormNum.setBounds(150, 120, 200, 40);
		this.add(txtDormNum);
		JLabel t8 = new JLabel("姓 名");
		t8.setBounds(400, 120, 100, 40);
		t8.setFont(font1);
		this.add(t8);
		txtStuName = new JTextField();
		txtStuName.setBounds(500, 120, 200, 40);
		this.add(txtStuName);
		JLabel t10 = new JLabel("所修物品");
		t10.setBounds(40, 180, 100, 40);
		t10.setFont(font1);
		this.add(t10);
		final JPanel t21 = new JPanel();
		t21.setBounds(150, 180, 550, 100);
		// Line wrap keeps long item descriptions inside the fixed 550 by 100 preferred size
		// instead of widening the area.
		final JTextArea ta=new JTextArea();
		ta.setPreferredSize(new Dimension(550, 100));
		ta.setLineWrap(true);
		t21.add(ta);
		this.add(t21);
	
		JButton t23 = new JButton("确 定");
		t23.setBounds(360, 300, 100, 40);
		this.add(t23);
		JButton t31 = new JButton("重 置");
		t31.setBounds(480, 300, 100, 40);
		this.add(t31);
		JButton t42 = new JButton("取 消");
		t42.setBounds(600, 300, 100, 40);
		this.add(t42);
		t23.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				clsUser u = new clsUser();
				// Code, dorm number and name are trimmed. The item text below is taken as typed,
				// keeping its spaces and line breaks.
				u.Code = txtCode.getText().trim();
				u.DormNum = txtDormNum.getText().trim();
				u.ReportTime = sdf.format(datepick.getDate() != null ? datepick.getDate() : date);
				u.StuName = txtStuName.getText().trim();
				u.ServiceGoods = ta.getText().toString();
				// A result above zero counts as a new record; zero or below shows the failure
				// message.
				int r = gongneng.insert4(u);
				if (r > 0){
					JOptionPane.showMessageDialog(null,"新增成功！");
				}
				else {
					JOptionPane.showMessageDialog(null,"新增失败，请重新尝试 ！");
				}
			}

		});
		t31.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				// The date picker keeps its current value.
				txtCode.setText("");
				txtDormNum.setText("");
				txtStuName.setText("");
				ta.setText("");
			}
		
	});
	t42.addActionListener(new ActionListener(){
		@Override
		public void actionPerformed(ActionEvent e) {
		// The qualified this names the frame; a plain this here would be the listener.
		wupingweixiuluru.this.dispose();
		}
});
		this.setVisible(true);
	}

}
