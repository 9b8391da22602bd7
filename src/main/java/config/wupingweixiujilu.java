/*
 * Shows repair records in a table that starts empty and is filled on demand by three buttons. Each
 * handler clears the shared model and reloads it from one query: view all uses gongneng.select5,
 * view processed uses select6 and view unprocessed uses select7. Each row is written in the header
 * order.
 */
package config;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class wupingweixiujilu extends JFrame{//故障报修

	public wupingweixiujilu(){
		this.setSize(900, 500);
		this.setTitle("物品维修记录");
		this.setLocation(500, 300);
		this.setLayout(null);
		
		
		JLabel l = new JLabel("选择查看");
		l.setSize(300, 40);
		l.setLocation(30, 10);
		Font font11 = new Font("仿宋", Font.PLAIN, 30);
		l.setFont(font11);
		this.add(l);
		
		JButton a6=new JButton("查看全部");
		a6.setBounds(200, 50, 120, 40);
		this.add(a6);
		JButton a7=new JButton("查看未处理");
		a7.setBounds(390, 50, 120, 40);
		this.add(a7);
		JButton a8=new JButton("查看已处理");
		a8.setBounds(580, 50, 120, 40);
		this.add(a8);
		
		JLabel l1 = new JLabel("维修记录");
		l1.setSize(300, 40);
		l1.setLocation(30, 110);
		
		l1.setFont(font11);
		this.add(l1);
		JPanel t21 = new JPanel();
		t21.setBounds(30, 170, 830, 250);
		this.add(t21);
		
		final JTable table;
		table = new JTable();
		// Sets the visible table area inside the scroll pane; rows beyond it scroll.
		table.setPreferredScrollableViewportSize(new Dimension(800, 220));
		
		final DefaultTableModel model;
		model = new DefaultTableModel();
		table.setModel(model);
		// All three handlers add values in this column order, so a column change must be made in
		// the header and in all three handlers.
		model.setColumnIdentifiers(new Object[]{
				"代号","姓名","寝室号","维修物品","报修日期","维修费","维修日期","备注"
		});
		t21.add(new JScrollPane(table));
		
		
		
		a6.addActionListener(new ActionListener(){
				
			public void actionPerformed(ActionEvent e){
				// Clearing first stops repeated presses from appending the same records again.
				model.setRowCount(0);
				List<clsUser> list = gongneng.select5();
				for (clsUser u : list ){//此处调用select5，取得全部维修记录
					// Values follow the header order.
					model.addRow(new Object[]{
						u.Code,
						u.StuName,
						u.DormNum,
						u.ServiceGoods,
						u.ReportTime,
						u.Upkeep,
						u.ServiceDate,
						u.Remark
					});
				}		
		}			
		});
		// Registered for the processed button, which sits to the right of the unprocessed one.
		a8.addActionListener(new ActionListener(){
				
			public void actionPerformed(ActionEvent e){
				model.setRowCount(0);
				List<clsUser> list = gongneng.select6();
				for (clsUser u : list ){//此处调用select6，取得已处理记录
					model.addRow(new Object[]{
						u.Code,
						u.StuName,
						u.DormNum,
						u.ServiceGoods,
						u.ReportTime,
						u.Upkeep,
						u.ServiceDate,
						u.Remark
					});
				}		
		}			
		});
		// This is the same loop as the other two handlers; only the query differs.
		a7.addActionListener(new ActionListener(){
				
			public void actionPerformed(ActionEvent e){
				model.setRowCount(0);
				List<clsUser> list = gongneng.select7();
				for (clsUser u : list ){//此处调用select7，取得未处理记录
					model.addRow(new Object[]{
						u.Code,
						u.StuName,
						u.DormNum,
						u.ServiceGoods,
						u.ReportTime,
						u.Upkeep,
						u.ServiceDate,
						u.Remark
					});
				}		
		}			
		});

		this.setVisible(true);
	}

}
