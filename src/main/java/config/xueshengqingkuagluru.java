/*
 * Builds a fixed-layout Swing form for recording one student's details and dormitory placement.
 * The student ID and name are read once in the constructor from gongneng.select11() and shown
 * read-only. The other values come from text fields, combo boxes, radio-button groups and a date
 * picker. On submit, every value is gathered into a new clsUser, which is passed first to
 * gongneng.update2 and then to gongneng.insert2. A dialog reports success only when both calls
 * return a positive row count; the reset button clears the free-text fields and the cancel button
 * closes the window.
 */
package config;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

public class xueshengqingkuagluru extends JFrame {

	public JTextField txtStuID;//学号框
	public JTextField txtStuName;//姓名框
	public JTextField txtStuSex;//性别框
	public JTextField txtStuGov;//政治面貌框
	public JTextField txtStuDepartment;//系别框
	public JTextField txtStuClass;//班级框
	public JTextField txtStuAddress;//家庭住址框
	public JTextField txtStuPhone;//联系电话框

	public JTextField txtDormNum;//宿舍号框
	public JTextField txtNowStu;//学生数框
	public JTextField txtBedNum;//床位框

	/**
	 * Creates every component, wires the button listeners and then shows the window.
	 */
	public xueshengqingkuagluru() {
		setTitle("学生情况录入");
		setSize(900, 680);// 窗体的大小
		 setLocation(450, 150);// 设置位置
		// With no layout manager, every component must get explicit bounds, or it has no visible
		// size.
		setLayout(null);

		JLabel lblStuInfo = new JLabel("学生资料");
		lblStuInfo.setSize(300, 40);
		lblStuInfo.setLocation(30, 10);

		Font font = new Font("仿宋", Font.PLAIN, 30);
		Font Font11 = new Font("仿宋", Font.PLAIN, 25);// 设置字体
		lblStuInfo.setFont(font);
		add(lblStuInfo);// 窗体添加标题标签

		JLabel lblStuID = new JLabel("学号");
		lblStuID.setBounds(30, 50, 80, 40);// 设置坐标位置x,y
		lblStuID.setFont(Font11);// 设置字体
		add(lblStuID);

		JLabel lblStuName = new JLabel("姓名");
		lblStuName.setBounds(320, 50, 80, 40);// 设置坐标位置x,y
		lblStuName.setFont(Font11);// 设置字体
		add(lblStuName);

		txtStuID = new JTextField();// 学号文本框
		// ID and name are filled from the current student below and are submitted exactly as
		// shown.
		txtStuID.setEditable(false);// 使学号文本框不可编辑
		txtStuID.setBounds(120, 50, 150, 40);// 同上理
		add(txtStuID);

		txtStuName = new JTextField();// 同上理
		txtStuName.setEditable(false);// 同上
		txtStuName.setBounds(400, 50, 150, 40);// 同上理
		add(txtStuName);

		JLabel lblStuClass = new JLabel("班级");
		lblStuClass.setBounds(610, 50, 80, 40);// 设置坐标位置x,y
		lblStuClass.setFont(Font11);// 设置字体
		add(lblStuClass);

		// select11 is called only once, at construction, so the shown ID and name stay fixed while
		// the window is open.
		clsUser stu = gongneng.select11();// 取当前学生的学号和姓名
		txtStuID.setText(stu.StuID);
		txtStuName.setText(stu.StuName);

		txtStuClass = new JTextField();
		txtStuClass.setBounds(690, 50, 150, 40);// 同上理
		add(txtStuClass);

		JLabel lblStuDepartment = new JLabel("系别");
		lblStuDepartment.setBounds(30, 110, 100, 40);// 设置坐标位置x,y
		lblStuDepartment.setFont(Font11);// 设置字体
		add(lblStuDepartment);

		String[] arrsystem = { "软件技术", "通讯技术", "大数据技术" };// 规定系别的3个值

		JComboBox comboxStuDepartment = new JComboBox(arrsystem);// 设置下拉框内容为系别的3个值
		comboxStuDepartment.setBounds(130, 110, 210, 40);// 设置坐标位置x,y
		add(comboxStuDepartment);

		JLabel lblStuSex = new JLabel("性别");
		lblStuSex.setBounds(400, 110, 80, 40);// 设置坐标位置x,y
		lblStuSex.setFont(Font11);// 设置字体
		add(lblStuSex);

		JRadioButton rdbtnMale = new JRadioButton("男 ");// 新建单选按钮
		rdbtnMale.setSelected(true);// 设置初始值默认为“男”
		rdbtnMale.setBounds(500, 110, 50, 50);// 设置坐标位置x,y

		JRadioButton rdbtnFemale = new JRadioButton("女");// 新建单选按钮
		rdbtnFemale.setBounds(570, 110, 50, 50);// 设置坐标位置x,y

		ButtonGroup group3 = new ButtonGroup();// 将性别框的性别男女行成一个管理

		group3.add(rdbtnMale);
		group3.add(rdbtnFemale);
		add(rdbtnMale);
		add(rdbtnFemale);

		JLabel lblStuGov = new JLabel("政治面目");
		lblStuGov.setBounds(30, 170, 100, 40);// 同上理
		lblStuGov.setFont(Font11);// 同上理
		add(lblStuGov);

		String[] arrpolitical = { "共青团员", "预备党员", "党员" };// 与系别一致
		JComboBox comboxStuGov = new JComboBox(arrpolitical);
		comboxStuGov.setBounds(130, 170, 210, 40);// 同上理
		add(comboxStuGov);

		JLabel lblStuPhone = new JLabel("联系电话");
		lblStuPhone.setBounds(400, 170, 100, 40);// 同上理
		lblStuPhone.setFont(Font11);// 同上理
		add(lblStuPhone);

		txtStuPhone = new JTextField();// 设置为文本框
		txtStuPhone.setBounds(520, 170, 150, 40);
		add(txtStuPhone);

		JLabel lblStuAddress = new JLabel("家庭地址");
		lblStuAddress.setBounds(30, 230, 100, 40);
		lblStuAddress.setFont(Font11);
		add(lblStuAddress);

		txtStuAddress = new JTextField();
		txtStuAddress.setBounds(150, 230, 300, 40);
		add(txtStuAddress);

		JLabel lblDorm = new JLabel("入住寝室");
		lblDorm.setBounds(30, 290, 120, 40);
		lblDorm.setFont(font);
		add(lblDorm);

		JLabel lblDormNum = new JLabel("寝室号");
		lblDormNum.setBounds(30, 350, 100, 40);
		lblDormNum.setFont(Font11);
		add(lblDormNum);

		txtDormNum = new JTextField();
		txtDormNum.setBounds(150, 350, 180, 40);
		add(txtDormNum);

		JButton btnNewButton = new JButton("查看");
		btnNewButton.setBounds(360, 350, 120, 40);
		add(btnNewButton);

		JLabel lblBedNum = new JLabel("床位");
		lblBedNum.setBounds(30, 410, 100, 40);
		lblBedNum.setFont(Font11);
		add(lblBedNum);

		// Bed numbers are limited to these four choices, and the chosen string is stored unchanged
		// in BedNum.
		String[] arrbed = { "1", "2", "3", "4" };// 多个值的内容赋予数组
		JComboBox comboxBedNum = new JComboBox(arrbed);
		comboxBedNum.setBounds(150, 410, 180, 40);
		add(comboxBedNum);

		JLabel lblEnterDorm = new JLabel("入住日期");
		lblEnterDorm.setBounds(380, 410, 100, 40);
		lblEnterDorm.setFont(Font11);
		add(lblEnterDorm);

		Date time = new Date();// 当前日期

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		final JXDatePicker picker = new JXDatePicker();
		picker.setDate(time);// 默认选中当前日期
		picker.setBounds(500, 410, 200, 40);
		add(picker);

		// Read right after setDate, so this holds the construction-time date, which is the
		// fallback when the picker is cleared before submit.
		Date date = picker.getDate();// 获得时间

		JLabel lblManager = new JLabel("是否舍长");
		lblManager.setBounds(30, 470, 100, 40);
		lblManager.setFont(Font11);
		add(lblManager);

		JRadioButton rdbtnYes = new JRadioButton("是 ");
		rdbtnYes.setSelected(true);
		rdbtnYes.setBounds(150, 470, 50, 50);

		JRadioButton rdbtnNo = new JRadioButton("否");
		rdbtnNo.setBounds(220, 470, 50, 50);

		ButtonGroup group4 = new ButtonGroup();

		group4.add(rdbtnYes);
		group4.add(rdbtnNo);
		add(rdbtnYes);
		add(rdbtnNo);

		JButton btnCommit = new JButton("提交");
		btnCommit.setBounds(400, 530, 120, 40);
		add(btnCommit);

		JButton btnInit = new JButton("重置");
		btnInit.setBounds(540, 530, 120, 40);
		add(btnInit);

		JButton btnDrop = new JButton("取消");
		btnDrop.setBounds(680, 530, 120, 40);
		add(btnDrop);

		// Each click constructs a new weiman; nothing from this form is passed to it.
		btnNewButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				new weiman();

			}

		});

		// Reads the current state of every input at click time, so edits made after the window
		// opened are included.
		btnCommit.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				clsUser user = new clsUser();
				user.StuID = txtStuID.getText().trim();
				user.StuName = txtStuName.getText().trim();
				user.StuClass = txtStuClass.getText().trim();

				// The combo boxes are built from fixed non-empty arrays, so a selection normally
				// exists and toString gives its label.
				user.StuDepartment = comboxStuDepartment.getSelectedItem().toString();
				// Stores the selected button's label text exactly, including the trailing space on
				// the male and yes labels.
				user.StuSex = rdbtnMale.isSelected() ? rdbtnMale.getText() : rdbtnFemale.getText();
				user.StuGov = comboxStuGov.getSelectedItem().toString();
				user.StuPhone = txtStuPhone.getText().trim();

				user.StuAddress = txtStuAddress.getText().trim();

				user.DormNum = txtDormNum.getText().trim();
				user.BedNum = comboxBedNum.getSelectedItem().toString();
				// 取日期选择器当前的日期，未选择时用初始日期
				Date enterDate = picker.getDate();
				// For example, if the picker is cleared, getDate returns null and the
				// construction-time date is formatted instead, as a yyyy-MM-dd string.
				user.EnterDate = sdf.format(enterDate != null ? enterDate : date);
				user.DormMaster = rdbtnYes.isSelected() ? rdbtnYes.getText() : rdbtnNo.getText();

				// 检测是否新增成功

				int rows = gongneng.update2(user);
				int rows1 = gongneng.insert2(user);
				// Both calls have already run before this check, so insert2 runs even when update2
				// changed no rows. Success is shown only if each call reports at least one row.
				if (rows > 0 && rows1 > 0) {
					JOptionPane.showMessageDialog(null, "新增成功！");

				} else {
					JOptionPane.showMessageDialog(null, "新增失败，请重新尝试 ！");

				}

			}
		});

		// Only the four free-text fields are cleared; ID, name, combo selections, radio choices
		// and the date keep their current values.
		btnInit.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				txtStuClass.setText("");
				txtStuAddress.setText("");
				txtStuPhone.setText("");
				txtDormNum.setText("");
			}
		});

		btnDrop.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Releases only this frame.
				dispose();
			}
		});
		// Shown last so the window appears with all components and listeners already in place.
		setVisible(true);
	}

}
