/*
 * Builds a dorm lookup window with two tables: dorm details and the students of the chosen dorm.
 * The query button has two listeners: one fills the dorm table through gongneng.select1 and the
 * other fills the student table through gongneng.select2, both using the same trimmed dorm number,
 * so one click refreshes both tables. The show-all button refills only the dorm table from
 * gongneng.select. Each listener clears its own model before adding rows, so results replace
 * earlier ones.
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

public class qinshi1xinxi1chaxun extends JFrame {

    public JTable table;
    public JTextField txtDormNum;
    public DefaultTableModel model;
    public DefaultTableModel model1;

    public qinshi1xinxi1chaxun() {
        // 设置窗口属性
        setSize(900, 600);
        setTitle("寝室情况查询");
        setLocation(500, 300);
        Font font1 = new Font("仿宋", Font.PLAIN, 30);
        Font font2 = new Font("仿宋", Font.PLAIN, 25);
        // Null layout, so every label, field, button and panel below is placed with explicit
        // bounds.
        setLayout(null);

        // 标签与文本框
        JLabel lblSt = new JLabel("输入寝室号");
        lblSt.setBounds(70, 30, 200, 40);
        lblSt.setFont(font1);
        add(lblSt);

        // The listeners read the dorm number from this local text field.
        JTextField txtDormNum = new JTextField();
        txtDormNum.setBounds(250, 30, 150, 40);
        add(txtDormNum);

        // 查询按钮
        JButton btnquery = new JButton("查  询");
        btnquery.setBounds(440, 30, 120, 40);
        add(btnquery);

        // 显示全部按钮
        JButton btnallqs = new JButton("显示全部");
        btnallqs.setBounds(600, 30, 120, 40);
        add(btnallqs);

        // 寝室信息标签
        JLabel lblqsxx = new JLabel("寝室信息");
        lblqsxx.setBounds(30, 80, 200, 40);
        lblqsxx.setFont(font2);
        add(lblqsxx);

        // 寝室信息表格面板
        JPanel p1 = new JPanel();
        p1.setBounds(30, 120, 830, 160);
        add(p1);

        JTable table = new JTable();
        // The 800 by 130 viewport fits inside the 830 by 160 panel, which keeps its default
        // FlowLayout and sizes the scroll pane from it.
        table.setPreferredScrollableViewportSize(new Dimension(800, 130));
        // The query listener and the show-all listener both write this model, using the same seven
        // columns in header order.
        DefaultTableModel model = new DefaultTableModel();
        table.setModel(model);

        // 设置寝室信息表格列名
        model.setColumnIdentifiers(new String[]{"寝室号", "应住人数", "现住人数", "居住性别", "价格", "状态", "寝室电话"});

        JScrollPane scrollPane = new JScrollPane(table);
        p1.add(scrollPane);

        // 所选寝室学生信息标签
        JLabel lblsxqsxsxx = new JLabel("所选寝室学生信息");
        lblsxqsxsxx.setBounds(30, 300, 250, 40);
        lblsxqsxsxx.setFont(font2);
        add(lblsxqsxsxx);

        // 学生信息表格面板
        JPanel p2 = new JPanel();
        p2.setBounds(30, 350, 830, 160);
        add(p2);

        JTable studentTable = new JTable();
        studentTable.setPreferredScrollableViewportSize(new Dimension(800, 130));
        // Only the second query listener writes this model; the show-all button leaves it as it
        // was.
        DefaultTableModel studentModel = new DefaultTableModel();
        studentTable.setModel(studentModel);

        // 设置学生信息表格列名
        studentModel.setColumnIdentifiers(new String[]{"学号", "姓名", "性别", "政治面貌", "系别", "班级", "地址", "电话"});

        JScrollPane studentScrollPane = new JScrollPane(studentTable);
        p2.add(studentScrollPane);

        // 查询按钮点击事件
        btnquery.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                    // Clearing first means an empty result leaves the dorm table empty while the
                    // message below is shown.
                    model.setRowCount(0);
                    // The column name "DormNum" is passed with the trimmed text, so a typed " 305
                    // " is looked up as "305".
                    List<clsUser> userList = gongneng.select1("DormNum",txtDormNum.getText().trim());
                // A non-empty list fills one row per dorm; an empty list shows the zero-records
                // message instead.
                if (userList.size()!=0){
                    for (clsUser u : userList) {
                        model.addRow(new String[]{u.DormNum, u.AllStu, u.NowStu, u.DormSex, u.DormPrice,
                                u.DormStatus, u.DormPhone});
                    }
                    }
                else {
                    JOptionPane.showMessageDialog(null,"记录数为0，没有符合条件的记录！");
                }
            }
        });

        // 查询按钮点击事件：填充该寝室的学生信息
        btnquery.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                studentModel.setRowCount(0);
                // Uses the same trimmed dorm number as the dorm query; when no student matches, no
                // message is shown and the student table stays empty.
                List<clsUser> studentList = gongneng.select2(txtDormNum.getText().trim());
                if (studentList.size()!=0){
                    for (clsUser student : studentList) {
                        studentModel.addRow(new String[]{student.StuID, student.StuName, student.StuSex,
                                student.StuGov, student.StuDepartment, student.StuClass, student.StuAddress,
                                student.StuPhone});
                    }
                }
            }
        });


        // 点击按钮更新表格
        btnallqs.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Show-all replaces the dorm rows but keeps whatever students the last query put
                // in the lower table.
                model.setRowCount(0);
                List<clsUser> userList = gongneng.select();
                for (clsUser u : userList) {
                    model.addRow(new String[]{u.DormNum, u.AllStu, u.NowStu, u.DormSex, u.DormPrice,
                            u.DormStatus, u.DormPhone});

                }
            }
        });

        // 设置窗口可见
        setVisible(true);
    }

}
