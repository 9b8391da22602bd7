/*
 * Builds a window for finding a student record and editing it, with every component placed at
 * fixed pixel positions. A search by number or by name (select16 or select15), or a full listing
 * (select3), refills the table model. 读取 takes the first column of the selected row, stores it in
 * the shared static gongneng.EditUserId and loads that record through select17 into the edit
 * fields. 提交 gathers the edit fields into a clsUser whose id comes from gongneng.EditUserId and
 * passes it to update18, so a read must come before a submit for the update to target the chosen
 * row.
 */
package config;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class xueshengxinxixiugai extends JFrame {
    /**
     * Holds the search text, read by the 查询 handler in either search mode.
     */
    public JTextField txtStu;
    public JTextField txtStuID;
    public JTextField txtStuName;
    public JTextField txtStuSex;
    public JTextField txtStuGov;
    public JTextField txtStuDepartment;
    public JTextField txtStuClass;
    public JTextField txtStuAddress;
    public JTextField txtStuPhone;
    public JTextField txtDormNum;
    public JTextField txtNowStu;
    public JTextField txtBedNum;
    public JTable table;
    public DefaultTableModel model;

    public xueshengxinxixiugai() {
        super();
        setSize(950, 800);
        setTitle("学生信息修改");
        setLocation(400, 200);
        Font f1 = new Font("仿宋", Font.PLAIN, 30);
        Font f2 = new Font("仿宋", Font.PLAIN, 25);

        /***     设置窗体为绝对定位     ***/
        setLayout(null);

        /***     查询条件区     ***/
        JLabel lbCon = new JLabel("查询条件");
        // With the null layout a component gets no size on its own, so each one needs explicit
        // bounds; here size and location are set separately, which has the same effect as
        // setBounds.
        lbCon.setSize(300, 40);
        lbCon.setLocation(30, 10);
        lbCon.setFont(f1);
        add(lbCon);

        // Starts selected, and the group keeps exactly one of the two buttons selected, so a
        // search always has a mode.
        JRadioButton chkStuId = new JRadioButton("按学号查找 ", true);
        chkStuId.setBounds(50, 50, 180, 50);
        chkStuId.setFont(f2);
        JRadioButton chkStuName = new JRadioButton("按姓名查找");
        chkStuName.setBounds(240, 50, 180, 50);
        chkStuName.setFont(f2);
        ButtonGroup groupStu = new ButtonGroup();
        groupStu.add(chkStuId);
        groupStu.add(chkStuName);
        add(chkStuId);
        add(chkStuName);

        txtStu = new JTextField();
        txtStu.setBounds(440, 60, 150, 38);
        add(txtStu);

        JButton btnSerch = new JButton("查询");
        btnSerch.setBounds(610, 60, 100, 40);
        btnSerch.setFont(f2);
        add(btnSerch);

        JButton btnShowAllStu = new JButton("显示全部");
        btnShowAllStu.setBounds(730, 60, 100, 40);
        add(btnShowAllStu);

        /***     查询结果区     ***/
        JLabel lbResult = new JLabel("查询结果");
        lbResult.setBounds(30, 120, 200, 40);
        lbResult.setFont(f2);
        add(lbResult);

        JButton btnRead = new JButton("读取");
        btnRead.setBounds(710, 120, 120, 40);
        add(btnRead);

        /***     信息修改区     ***/
        JLabel lbStuID = new JLabel("学号");
        lbStuID.setBounds(30, 400, 80, 40);
        lbStuID.setFont(f2);
        add(lbStuID);
        JLabel lbStuName = new JLabel("姓名");
        lbStuName.setBounds(320, 400, 80, 40);
        lbStuName.setFont(f2);
        add(lbStuName);
        // Shown for reference only: the submit handler never reads this field and takes the record
        // key from gongneng.EditUserId instead.
        txtStuID = new JTextField();
        txtStuID.setEditable(false); //不能编辑
        txtStuID.setBounds(120, 400, 150, 40);
        add(txtStuID);
        txtStuName = new JTextField();
        txtStuName.setBounds(400, 400, 150, 40);
        add(txtStuName);

        JLabel lbStuClass = new JLabel("班级");
        lbStuClass.setBounds(610, 400, 80, 40);
        lbStuClass.setFont(f2);
        add(lbStuClass);
        txtStuClass = new JTextField();
        txtStuClass.setBounds(690, 400, 150, 40);
        add(txtStuClass);

        JLabel lbStuDep = new JLabel("系别");
        lbStuDep.setBounds(30, 460, 100, 40);
        lbStuDep.setFont(f2);
        add(lbStuDep);
        // Department choices; a loaded record shows its department only if the stored text equals
        // one of these strings exactly.
        String levels[] = {"软件技术", "通讯技术", "大数据技术"};
        JComboBox comboxStuDep = new JComboBox(levels);
        comboxStuDep.setBounds(130, 460, 210, 40);
        add(comboxStuDep);

        JLabel lbStuSex = new JLabel("性别");
        lbStuSex.setBounds(400, 460, 80, 40);
        lbStuSex.setFont(f2);
        add(lbStuSex);
        // The male label ends in a space, and the submit handler stores this exact text as StuSex,
        // so a saved male value is "男 ".
        JRadioButton chkStuSexm = new JRadioButton("男 ", true);
        chkStuSexm.setBounds(500, 460, 50, 50);
        JRadioButton chkStuSexw = new JRadioButton("女");
        chkStuSexw.setBounds(570, 460, 50, 50);
        ButtonGroup groupStuSex = new ButtonGroup();
        groupStuSex.add(chkStuSexm);
        groupStuSex.add(chkStuSexw);
        add(chkStuSexm);
        add(chkStuSexw);

        JLabel lbStuGov = new JLabel("政治面目");
        lbStuGov.setBounds(30, 530, 100, 40);
        lbStuGov.setFont(f2);
        add(lbStuGov);
        // Political status choices; like the department list, a stored value must match one of
        // these exactly to be shown.
        String levels3[] = {"共青团员", "预备党员", "党员"};
        JComboBox comboxStuGov = new JComboBox(levels3);
        comboxStuGov.setBounds(130, 530, 210, 40);
        add(comboxStuGov);



        JLabel lbStuPhone = new JLabel("联系电话");
        lbStuPhone.setBounds(400, 530, 100, 40);
        lbStuPhone.setFont(f2);
        add(lbStuPhone);
        txtStuPhone = new JTextField();
        txtStuPhone.setBounds(520, 530, 150, 40);
        add(txtStuPhone);

        JLabel lbStuAdd = new JLabel("地址");
        lbStuAdd.setBounds(30, 590, 100, 40);
        lbStuAdd.setFont(f2);
        add(lbStuAdd);
        txtStuAddress = new JTextField();
        txtStuAddress.setBounds(130, 590, 210, 40);
        add(txtStuAddress);

        JButton btnOK = new JButton("提交");
        btnOK.setBounds(400, 650, 120, 40);
        add(btnOK);
        JButton btnReset = new JButton("重置");
        btnReset.setBounds(540, 650, 120, 40);
        add(btnReset);
        JButton btnCancel = new JButton("取消");
        btnCancel.setBounds(680, 650, 120, 40);
        add(btnCancel);

        //表格容器
        JPanel panTable = new JPanel();
        // A JPanel uses FlowLayout by default, so the scroll pane is centred at the 800 by 130
        // viewport size set on the table.
        panTable.setBounds(30, 180, 830, 160);
        add(panTable);

        //表格模型
        JTable table = new JTable();
        table.setPreferredScrollableViewportSize(new Dimension(800, 130));
        DefaultTableModel model = new DefaultTableModel();
        table.setModel(model);
        // Rows added by the handlers must follow this column order, with the student number first,
        // because 读取 reads column 0.
        model.setColumnIdentifiers(new String[]{"学号", "姓名", "性别", "政治面貌", "系别", "班级", "地址", "电话"});

        //将表格添加到容器中，并添加一个滚动条
        panTable.add(new JScrollPane(table));

        /***     信息修改区     ***/
        JLabel lbEdit = new JLabel("信息修改");
        lbEdit.setBounds(30, 340, 250, 40);
        lbEdit.setFont(f2);
        add(lbEdit);

        //信息修改区容器
        JPanel panEdit = new JPanel();
        panEdit.setBounds(30, 350, 830, 160);
        add(panEdit);

        /***     事件响应区     ***/
        btnSerch.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent arg0) {
                System.out.println("性别：" + (chkStuId.isSelected() ? chkStuId.getText() : chkStuName.getText()));

                //获取-按学号查询的radio的值
                if ((chkStuId.isSelected() ? chkStuId.getText() : chkStuName.getText()) == chkStuId.getText()) {
                    // Clearing first makes each search replace the previous results rather than
                    // append to them.
                    model.setRowCount(0);
                    // Surrounding spaces are trimmed, so " 2021 " searches as "2021".
                    List<clsUser> listUser = gongneng.select16(txtStu.getText().trim());

                    //判断list集合是否为空
                    if (listUser.size() != 0) {
                        for (clsUser user : listUser) {
                            model.addRow(new String[]{user.StuID, user.StuName, user.StuSex, user.StuGov, user.StuDepartment, user.StuClass,
                                    user.StuAddress, user.StuPhone});
                        }
                    } else {
                        // By this point the table has already been emptied, so a miss leaves it
                        // blank.
                        JOptionPane.showMessageDialog(null, "记录数为0，没有符合条件的记录！");
                    }

                }

                //获取-按姓名查询的radio的值
                if ((chkStuId.isSelected() ? chkStuId.getText() : chkStuName.getText()) == chkStuName.getText()) {
                    model.setRowCount(0);
                    // Name search; it is the same flow as the ID branch except for the lookup
                    // call.
                    List<clsUser> listUser = gongneng.select15(txtStu.getText().trim());
                    //判断list集合是否为空
                    if (listUser.size() != 0) {
                        for (clsUser user : listUser) {
                            model.addRow(new String[]{user.StuID, user.StuName, user.StuSex, user.StuGov, user.StuDepartment, user.StuClass,
                                    user.StuAddress, user.StuPhone});
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, "记录数为0，没有符合条件的记录！");
                    }
                }
            }
        });

        btnShowAllStu.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // An empty listing just leaves the table blank, and no dialog is shown.
                model.setRowCount(0);
                List<clsUser> listUser = gongneng.select3();
                for (clsUser user : listUser) {
                    model.addRow(new String[]{user.StuID, user.StuName, user.StuSex, user.StuGov, user.StuDepartment, user.StuClass,
                            user.StuAddress, user.StuPhone});
                }
            }
        });

        btnRead.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                //getValueAt(行，列)，获取被选中的行，第一列"0"（根据用户ID来查）
                String id = table.getSelectedRow() == -1 ? "-1" : String.valueOf(table.getValueAt(table.getSelectedRow(), 0));
                // The value must parse as an integer; if column 0 holds non-numeric text,
                // Integer.valueOf throws and nothing is loaded. The stored id is what the later
                // submit sends.
                gongneng.EditUserId = Integer.valueOf(id);

                //如果EditUserId的值不等于-1，就去执行条件语句，否则就跳出此方法
                if (gongneng.EditUserId != -1) {
                    // Only text fields, sex and the two combo boxes are refreshed; the search box
                    // and table are left as they are.
                    clsUser bean = gongneng.select17(gongneng.EditUserId);
                    txtStuID.setText(bean.StuID);
                    txtStuName.setText(bean.StuName);
                    txtStuClass.setText(bean.StuClass);
                    txtStuAddress.setText(bean.StuAddress);
                    txtStuPhone.setText(bean.StuPhone);
                    (chkStuSexw.getText().equals(bean.StuSex) ? chkStuSexw : chkStuSexm).setSelected(true);
                    // For a non-editable JComboBox, an item not in the list leaves the current
                    // selection unchanged, so the field can keep a stale value.
                    comboxStuDep.setSelectedItem(bean.StuDepartment);
                    comboxStuGov.setSelectedItem(bean.StuGov);
                }
            }
        });


        //绑定监听事件
        btnOK.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent arg0) {
                clsUser bean = new clsUser();
                bean.StuName = txtStuName.getText().trim();
                bean.StuClass = txtStuClass.getText().trim();
                bean.StuAddress = txtStuAddress.getText().trim();
                bean.StuPhone = txtStuPhone.getText().trim();
                bean.StuSex = chkStuSexm.isSelected() ? chkStuSexm.getText() : chkStuSexw.getText();
                // The combo boxes are non-editable and non-empty, so there is always a selected
                // item to convert.
                bean.StuDepartment = comboxStuDep.getSelectedItem().toString();
                bean.StuGov = comboxStuGov.getSelectedItem().toString();
                // The record key is whatever the last 读取 stored. It is -1 when that read had no
                // selection, and it keeps its old value if the fields are edited or reset without
                // a new read.
                bean.id = String.valueOf(gongneng.EditUserId);

                //执行修改操作，并返回count值，若大于0.则输出修改成功！
                int count = gongneng.update18(bean);
                if (count > 0) {
                    JOptionPane.showMessageDialog(null, "修改成功！");
                } else {
                    JOptionPane.showMessageDialog(null, "修改失败，请重新尝试 ！");
                }

            }
        });

        btnReset.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent arg0) {
                // Only the four free-text fields are cleared. The ID field, sex, combo boxes and
                // gongneng.EditUserId keep their values, so a submit still targets the last read
                // record.
                txtStuName.setText("");
                txtStuClass.setText("");
                txtStuAddress.setText("");
                txtStuPhone.setText("");

            }
        });

        btnCancel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent arg0) {
                // Closes only this window and releases its resources; the search results and edit
                // fields are lost.
                dispose();
            }
        });

        // The constructor shows the frame itself, so creating an instance is enough to open the
        // window.
        setVisible(true);
    }
}
