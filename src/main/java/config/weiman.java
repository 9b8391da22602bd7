/*
 * Opens a frame whose table lists the rows returned by gongneng.select1. The table is loaded once
 * in the constructor, so later changes only show in a newly built frame.
 */
package config;

import java.awt.Dimension;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class weiman extends JFrame{//未满寝室,浏览

	public weiman(){
		this.setTitle("未满寝室查看表");
		this.setSize(900, 400);
		this.setLocation(450, 150);
		this.setLayout(null);
		JPanel t21 = new JPanel();
		t21.setBounds(30, 30, 820, 330);
		this.add(t21);
		final JTable table;
		table = new JTable();
		table.setPreferredScrollableViewportSize(new Dimension(800, 230));

		final DefaultTableModel model;
		model = new DefaultTableModel();
		table.setModel(model);

		model.setColumnIdentifiers(new Object[]{
				"寝室号","应住人数","现住人数","居住性别","价格","状态","寝室电话"
		});
		t21.add(new JScrollPane(table));
		{
			// Emptying the model first keeps the table to exactly the rows of this query.
			model.setRowCount(0);
			List<clsUser> list = gongneng.select1();
			for (clsUser u : list ){//此处调用select1，取得未满寝室列表
				// Values follow the header order above.
				model.addRow(new Object[]{
					u.DormNum, 
					u.AllStu, 
					u.NowStu,
					u.DormSex,
					u.DormPrice,
					u.DormStatus,
					u.DormPhone
				});
			}
		}
		this.setVisible(true);
	}
}
