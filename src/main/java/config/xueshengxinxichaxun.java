/*
 * Shows a lookup window with two tables, one for a student's personal details and one for
 * registration records. Clicking the query button clears both tables. It then fills them from
 * gongneng.select3 and gongneng.select4, using the trimmed ID typed in the text field. Clicking
 * show-all refills only the details table, from the no-argument select3.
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class xueshengxinxichaxun extends JFrame {

	public JTable table;
	public JTextField txtStuID;
	public DefaultTableModel model;
	public DefaultTableModel model1;

	public xueshengxinxichaxun() {
		setSize(900, 600);
		setTitle("学生信息查询");
		 setLocation(500, 300);// 设置位置

		Font font = new Font("仿宋", Font.PLAIN, 30);
		Font Font11 = new Font("仿宋", Font.PLAIN, 25);// 设置字体

		setLayout(null);// 去掉默认布局格式

		JLabel lblStuID = new JLabel("输入学号");
		lblStuID.setBounds(70, 30, 200, 40);
		lblStuID.setFont(font);
		add(lblStuID);

		JTextField txtStuID = new JTextField();// 学号输入框
		txtStuID.setBounds(250, 30, 150, 40);
		add(txtStuID);

		JButton btnquery = new JButton("查  询");
		btnquery.setBounds(440, 30, 120, 40);
		add(btnquery);

		JButton btnprint = new JButton("显示全部");
		btnprint.setBounds(600, 30, 120, 40);
		add(btnprint);

		JLabel lblStudorm = new JLabel("寝室信息");
		lblStudorm.setBounds(30, 80, 200, 40);
		lblStudorm.setFont(Font11);
		add(lblStudorm);

		JPanel panel1 = new JPanel();
		panel1.setBounds(30, 120, 830, 160);
		add(panel1);

		JTable dormtable = new JTable();
		dormtable.setPreferredScrollableViewportSize(new Dimension(800, 130));

		DefaultTableModel model = new DefaultTableModel();// 实例化表格数据模型
		dormtable.setModel(model);

		// Column order here must match the order of values in the addRow arrays of the query and
		// show-all handlers.
		model.setColumnIdentifiers(new String[] { "学号", "姓名", "性别", "政治面貌", "系别", "班级", "地址", "电话" });

		panel1.add(new JScrollPane(dormtable));// 滚动条

		JLabel lblStuDorm = new JLabel("注册信息");
		lblStuDorm.setBounds(30, 300, 250, 40);
		lblStuDorm.setFont(Font11);
		add(lblStuDorm);

		JPanel panel2 = new JPanel();
		panel2.setBounds(30, 350, 830, 160);
		add(panel2);

		JTable registertable = new JTable();
		registertable.setPreferredScrollableViewportSize(new Dimension(800, 130));

		DefaultTableModel model1 = new DefaultTableModel();
		registertable.setModel(model1);

		// Columns line up with the fields added for each row from select4's results.
		model1.setColumnIdentifiers(
				new String[] { "学号", "姓名", "寝室", "季度", "交费", "情况", "注册日期", "欠费数值" });

		panel2.add(new JScrollPane(registertable));

		btnquery.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Clearing both models first keeps repeated queries from appending to earlier
				// results.
				model.setRowCount(0);
				model1.setRowCount(0);
				List<clsUser> users = gongneng.select3(txtStuID.getText().trim());
				List<clsUser> register = gongneng.select4(txtStuID.getText().trim());
				// An empty result brings up a message dialog and leaves the details table empty.
				if (users.size() != 0) {
					for (clsUser user : users) {
						model.addRow(new String[] { user.StuID, user.StuName, user.StuSex, user.StuGov, user.StuDepartment,
								user.StuClass, user.StuAddress, user.StuPhone });
					}
				} else {
					String message = "记录数为0，没有符合条件的记录！";
					JOptionPane.showMessageDialog(null, message);
				}

				// Registration rows are added only when select3 found the student, so records from
				// select4 are not shown for an ID with no details.
				if (users.size() != 0) {
					for (clsUser temp : register) {
						model1.addRow(new String[] { temp.StuID, temp.StuName, temp.StuDorm,
								temp.Quarter, temp.Tuition, temp.Status, temp.RegisterDate, temp.OweNum });

					}
				}

			}
		});

		btnprint.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Only the details table is cleared; the registration table keeps whatever the
				// last query put there.
				model.setRowCount(0);

				List<clsUser> users = gongneng.select3();
				for (clsUser user : users) {
					model.addRow(new String[] { user.StuID, user.StuName, user.StuSex, user.StuGov, user.StuDepartment,
							user.StuClass, user.StuAddress, user.StuPhone });
				}
			}

		});
		setVisible(true);
	}

}
