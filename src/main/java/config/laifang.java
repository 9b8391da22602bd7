/*
 * Builds the visitor check-in form as a standalone frame from main: text fields for visitor,
 * visited person, room, visit time, ID number and duty person, plus two fixed-choice combo boxes
 * and a date picker. Submit passes nine values to Demo.insertlaifang and reports success when it
 * returns above zero. A lookup button fills the room field from Demo.select for the named person,
 * judged by Demo.EditUserId. Reset clears the text fields and cancel disposes the frame, and every
 * listener works on the locals created here.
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

public class laifang {

	/**
	 * All controls sit at absolute bounds on a null layout in two columns: labels at x 30 and 380,
	 * inputs 120 to their right at 150 and 500, with rows every 60 pixels from y 45 to 285.
	 */
	public static void main(String[] args) {
		JFrame f1=new JFrame("来访登记");
		f1.setSize(800, 500);
		f1.setLocation(660, 300);
		f1.setLayout(null);
		
		JLabel l =new JLabel("资料录入");
		l.setSize(300,40);
		l.setLocation(30,10);
		Font font = new Font("仿宋",Font.PLAIN,30);
		Font font1 = new Font("仿宋",Font.PLAIN,20);
		l.setFont(font);
		f1.add(l);
		
		JLabel t3 = new JLabel("来访人姓名");
		t3.setBounds(30, 45, 100, 40);
		t3.setFont(font1);
		f1.add(t3);
		
		JLabel t5 = new JLabel("被访人姓名");
		t5.setBounds(380, 45, 100, 40);
		t5.setFont(font1);
		f1.add(t5);
		
		JTextField laifangname = new JTextField();
		laifangname.setBounds(150, 45, 200, 40);
		f1.add(laifangname);
		
		JTextField  beifangname = new JTextField();
		beifangname.setBounds(500, 45, 200, 40);
		f1.add(beifangname);
		
		JLabel t8 = new JLabel("所属关系");
		t8.setBounds(30, 105, 100, 40);
		t8.setFont(font1);
		f1.add(t8);
		String[] heros = {"亲人","朋友"};
		// Only the two listed entries can be chosen and the first starts selected, so
		// getSelectedItem in the submit handler has a value to convert.
		JComboBox guanxi=new JComboBox(heros);
		guanxi.setBounds(150,105,200,40);
		f1.add(guanxi);
		
		//查看按钮
		JButton t17 = new JButton("点此查看所在宿舍号");
		t17.setBounds(500, 105,200, 40);
		f1.add(t17);
		
		JLabel t9 = new JLabel("被访寝室号");
		t9.setBounds(30, 165, 100, 40);
		t9.setFont(font1);
		f1.add(t9);
	
		JTextField beifangnum = new JTextField();
		beifangnum.setBounds(150, 165, 200, 40);
		f1.add(beifangnum);
		
		JLabel t11 = new JLabel("来访日期");
		t11.setBounds(380, 165, 100, 40);
		t11.setFont(font1);
		f1.add(t11);
		// Taken once when the form opens; the picker starts on this day.
		Date date = new Date();
		SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM-dd");
        JXDatePicker datepick = new JXDatePicker();
        datepick.setDate(date);
		datepick.setBounds(500,165,200,40);
		f1.add(datepick);
		
		
		JLabel  t12 = new JLabel("证件名称");
		t12.setBounds(30, 225, 100, 40);
		t12.setFont(font1);
		f1.add(t12);
		String[] heros1 = {"身份证","学生证"};
		JComboBox dalu=new JComboBox(heros1);
		dalu.setBounds(150, 225, 200, 40);
		f1.add(dalu);
		
		JLabel t13 = new JLabel("来访时间");
		t13.setBounds(380, 225, 100, 40);
		t13.setFont(font1);
		f1.add(t13);
		JTextField time = new JTextField();
		time.setBounds(500, 225, 200, 40);
		f1.add(time);
		
		
		JLabel t15 = new JLabel("证件号码");
		t15.setBounds(30, 285, 100, 40);
		t15.setFont(font1);
		f1.add(t15);
		JTextField number = new JTextField();
		number.setBounds(150, 285, 200, 40);
		f1.add(number);
		
		
		JLabel t19 = new JLabel("值班人");
		t19.setBounds(380, 285, 100, 40);
		t19.setFont(font1);
		f1.add(t19);
		JTextField zhibanren = new JTextField();
		zhibanren.setBounds(500, 285, 200, 40);
		f1.add(zhibanren);
		
		//提交按钮
		
		JButton btn = new JButton("提 交");
		btn.setBounds(330, 345, 120, 40);
		f1.add(btn);
		
		//重置按钮
		JButton t21 = new JButton("重 置");
		t21.setBounds(470, 345, 120, 40);
		f1.add(t21);
		
		//取消按钮
				JButton t22 = new JButton("取 消");
				t22.setBounds(610, 345, 120, 40);
				f1.add(t22);
		
		//提交按钮
		btn.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				
				 // The nine arguments go in the order Demo.insertlaifang expects. Text fields are
				 // trimmed first. The date is formatted as yyyy-MM-dd, giving a four-digit year
				 // and two-digit month and day joined by hyphens. If the picker is cleared,
				 // the date the form opened with is stored.
				 int r=Demo.insertlaifang(laifangname.getText().trim(),beifangname.getText().trim(),beifangnum.getText().trim(),guanxi.getSelectedItem().toString(),dalu.getSelectedItem().toString(),number.getText().trim(),zhibanren.getText().trim(),time.getText().trim(),sdf.format(datepick.getDate() != null ? datepick.getDate() : date));
		           // Any result above zero counts as saved; zero or a negative value shows the
		           // retry message.
		           if(r>0){
		            JOptionPane.showMessageDialog(null, "新增成功！");
		            }
					else{
						JOptionPane.showMessageDialog(null, "新增失败，请重新尝试 ！");    
		            }	    
			}
		});
		
		// 取消按钮
				t22.addActionListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						// Dispose releases this frame only; other open windows keep running.
						f1.dispose();
					}
				});
				
				//重置按钮
				t21.addActionListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						// Only the six text fields are cleared; the combo boxes and the date
						// picker keep their choices.
						laifangname.setText("");
						beifangname.setText("");
						beifangnum.setText("");
						time.setText("");
						number.setText("");
						zhibanren.setText("");
					}
				});
				
				
				//实现查找按钮功能，查看被访人寝室号
				t17.addActionListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						// The lookup uses the trimmed visited-person name, and the returned object
						// is read only when the check below passes.
						Callindata u= Demo.select(beifangname.getText().trim());
						// Success is judged by Demo.EditUserId as it stands after select returns,
						// not by the returned object; a value of -1 shows the error dialog and
						// leaves the room field unchanged.
						if(Demo.EditUserId!=-1){			
							beifangnum.setText(u.CallDorm);
							
						}else{
							 JOptionPane.showMessageDialog(null, "查询错误，请联系管理员！");
						}
					}
				});
		
		
		// Made visible only after all listeners are attached.
		f1.setVisible(true);
	
	}


}
