/*
 * Builds the end-of-visit form as a standalone frame from main: a ten-column visit table on top
 * and, below it, a visitor-name field, an end date picker and an end time field. Search and
 * show-all both clear the table and refill it from a Demo query, one row per Callindata record.
 * Confirm sends the name and the combined date and time to Demo.insertjieshulaifang, while reset
 * and cancel act only on this frame. All listeners share the table model, fields, picker, date and
 * formatter created here.
 */
package config;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

public class jieshulaifang  {
	
	/**
	 * Everything is built and wired inside this one call; the listeners capture its local
	 * variables, which Java requires to be effectively final, so none of them is reassigned.
	 */
	public static void main(String[] args) {

		JFrame f1=new JFrame("结束来访");
		f1.setSize(900, 600);
		f1.setLocation(480, 250);
		f1.setLayout(null);
		
		//这里是显示当天访客信息
		JLabel l =new JLabel("当天未结来访");
		l.setSize(300,40);
		l.setLocation(30,10);
		Font font = new Font("仿宋",Font.PLAIN,30);
		Font font1 = new Font("仿宋",Font.PLAIN,20);
		l.setFont(font);
		f1.add(l);
		//创建JPanel容器
		
		JPanel t21 = new JPanel();
		// This panel keeps its default flow layout, so the scroll pane inside takes its size from
		// the 828 by 221 viewport preference rather than from bounds.
		t21.setBounds(30, 55, 830, 250);
		f1.add(t21);
		//将表格添加到容器里
		JTable table = new JTable(); 
		table.setPreferredScrollableViewportSize(new Dimension(828, 221));
		DefaultTableModel  model = new DefaultTableModel();
		table.setModel(model);
		model.setColumnIdentifiers(new String[] {"来访人姓名","被访人姓名","被访寝室号","关系","证件名称","证件号码", "值班人", "来访时间","结束时间","来访日期" });
		JScrollPane jsp = new JScrollPane(table);
		t21.add(jsp);
		
		
		JLabel l1 =new JLabel("结束来访");
		l1.setSize(300,40);
		l1.setLocation(30,325);
		l1.setFont(font);
		f1.add(l1);
		
		
		//来访人姓名
		JLabel t3 = new JLabel("来访人姓名");
		t3.setBounds(40, 365, 100, 40);
		t3.setFont(font1);
		f1.add(t3);
		JTextField t6 = new JTextField();
		t6.setBounds(160, 365, 200, 40);
		f1.add(t6);
		
		//查看按钮
		JButton t20 = new JButton("查 看");
		t20.setBounds(500, 365,120, 40);
		f1.add(t20);
		//显示全部按钮
		JButton t22 = new JButton("显示全部");
		t22.setBounds(650, 365, 120, 40);
		f1.add(t22);
		
		//结束日期
		JLabel t11 = new JLabel("结束日期");
		t11.setBounds(40, 425, 100, 40);
		t11.setFont(font1);
		f1.add(t11);
		// Created once when the form opens; the picker starts on this day and the confirm handler
		// reuses it when the picker is empty, so a form left open overnight still falls back to
		// the opening day.
		Date date = new Date();
		SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM-dd");
        JXDatePicker datepick = new JXDatePicker();
        datepick.setDate(date);
		datepick.setBounds(160,425,200,40);
		f1.add(datepick);
		
		//结束时间
		JLabel  t13 = new JLabel("结束时间");
		t13.setBounds(480, 425, 100, 40);
		t13.setFont(font1);
		f1.add(t13);
		JTextField t14 = new JTextField();
		t14.setBounds(600, 425, 200, 40);
		f1.add(t14);
		
		//确定按钮
		JButton t23 = new JButton("确 定");
		t23.setBounds(470, 485, 100, 40);
		f1.add(t23);
		
		//重置按钮
		JButton t31 = new JButton("重 置");
		t31.setBounds(610, 485, 100, 40);
		f1.add(t31);
		
		//取消按钮
		JButton t42 = new JButton("取 消");
		t42.setBounds(750, 485, 100, 40);
		f1.add(t42);
		
		 //查看功能
		t20.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
			 // Clearing first means each click replaces the rows instead of appending to the
			 // earlier result.
			 model.setRowCount(0);//清空列表
			 // The name is trimmed, so spaces around it in the field do not change the query.
			 List<Callindata> list=Demo.selectjieshulaifang2(t6.getText().trim());   //按来访人姓名查询
	        
	        
	         //循环添加
	         for(Callindata u:list)
	         {
	        	 // Each record becomes one row whose ten values fill the columns in the order set
	        	 // on the model; the show-all handler below builds rows the same way.
	        	 model.addRow(new String[] {u.CallinName,u.CallName,u.CallDorm,u.Relation,u.CerName,u.CerNum,u.Watch,u.CallDate,u.EndDate,u.EndTime});
	         
	         }
			}
		});
		
		//显示全部
				t22.addActionListener(new ActionListener() {
			
					@Override
					public void actionPerformed(ActionEvent e) {
						
					 model.setRowCount(0);//清空列表
					 List<Callindata> list=Demo.selectjieshulaifang1();   //获得全部来访信息
			        
			        
			         //循环添加
			         for(Callindata u:list)
			         {
			        	 model.addRow(new String[] {u.CallinName,u.CallName,u.CallDorm,u.Relation,u.CerName,u.CerNum,u.Watch,u.CallDate,u.EndDate,u.EndTime});
			         
			         }
					}
				});
				
		
		
		//实现结束来访功能
		t23.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The picked end date (the opening date if the picker is cleared) and the typed end
				// time are stored together on the rows of the visitor named. A result above zero
				// counts as success.
				int r=Demo.insertjieshulaifang(sdf.format(datepick.getDate() != null ? datepick.getDate() : date)+" "+t14.getText().trim(), t6.getText().trim());
				if(r>0){
					// A null parent centers the dialog on the screen rather than over this frame.
					JOptionPane.showMessageDialog(null, "新增成功！");
		            }
					else{
						JOptionPane.showMessageDialog(null, "新增失败，请重新尝试 ！");    
		            }
			}
		});
		
		//实现重置功能
				t31.addActionListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						// Only the table and the two text fields are cleared; the end date picker
						// keeps its current date.
						model.setRowCount(0);//清空列表 	
						t14.setText("");
						t6.setText("");
					}
				});
				
				//实现取消功能
				t42.addActionListener(new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						// Disposing closes just this frame; the title-bar close box, left at the
						// JFrame default, only hides it.
						f1.dispose();
					}
				});
		
		// Shown last, after every listener is attached.
		f1.setVisible(true);
	
	}
}
