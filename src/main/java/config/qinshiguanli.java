/*
 * Builds a dormitory management window entirely in the constructor. Its add, update and
 * head-change buttons copy the boxes into a new clsUser at click time, hand it to a static
 * gongneng method and judge the returned count. The static gongneng.EditUserId links this window
 * to an editing session: when it is not -1 at construction, the upper boxes are filled from
 * select11. The update button sends it as the record id, and a successful update or head change
 * resets it to -1. The lower section looks up a dormitory's current head by its own number box and
 * submits a new one.
 */
package config;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class qinshiguanli extends JFrame {
    // 用户交互的文本框
    public JTextField    txtDormNum, txtDormNum1, txtAllStu, txtNowStu, txtDormSex, txtDormPrice, txtDormStatus, txtDormPhone, txtDormMaster, txtDormName;

    public qinshiguanli() {
        // 1.设置窗体标题
        this.setTitle("寝室管理");
        // 2.设置窗体宽、高
        this.setSize(650, 700);
        // 3.设置离屏幕左上角的距离
        this.setLocation(450, 150);
        // 4.改为自定义布局管理器(这里需要用到自定义布局管理器，
        // 因为有许多个控件需要按照自定义的坐标位置摆放)
        this.setLayout(null);
        // 说明标签
        JLabel label2 = new JLabel("增删管理");
        label2.setSize(300, 40);
        label2.setLocation(30, 10); // 离左上角的坐标
        // 设置每个字符的大小为 30*30
        Font font2 = new Font("仿宋", Font.PLAIN, 30);
        Font font3 = new Font("仿宋", Font.PLAIN, 25);
        label2.setFont(font2); // 设置字体格式
        this.add(label2);

        // 说明标签
        JLabel label3 = new JLabel("寝室号");
        label3.setBounds(30, 70, 100, 40);
        label3.setFont(font3);
        this.add(label3);
        txtDormNum = new JTextField();
        txtDormNum.setBounds(150, 70, 200, 40);
        this.add(txtDormNum);
        JButton button1 = new JButton("增加");
        button1.setBounds(400, 70, 120, 40);
        this.add(button1);


        // 说明标签
        JLabel label4 = new JLabel("可住人数");
        label4.setBounds(30, 130, 100, 40);
        label4.setFont(font3);
        this.add(label4);
        txtAllStu = new JTextField();
        txtAllStu.setBounds(150, 130, 200, 40);
        this.add(txtAllStu);
        JButton button2 = new JButton("查看");
        button2.setBounds(400, 130, 120, 40);
        this.add(button2);

        // 说明标签
        JLabel label6 = new JLabel("居住性别");
        label6.setBounds(30, 190, 100, 40);
        label6.setFont(font3);
        this.add(label6);
        JRadioButton maleRadio = new JRadioButton("男 ");
        // The male option starts selected and the group below allows only one of the two at a
        // time, so the sex expression in the listeners always yields one of the two labels.
        maleRadio.setSelected(true);
        maleRadio.setBounds(150, 190, 50, 50);
        JRadioButton femaleRadio = new JRadioButton("女");
        femaleRadio.setBounds(220, 190, 50, 50);
        // 声明按钮组
        ButtonGroup group = new ButtonGroup();
        // 把两个单选按钮添加到按钮组上
        group.add(maleRadio);
        group.add(femaleRadio);
        // 把两个单选按钮添加到这个窗体上
        this.add(maleRadio);
        this.add(femaleRadio);

        // 说明标签
        JLabel label9 = new JLabel("收费价格");
        label9.setBounds(30, 260, 100, 40);
        label9.setFont(font3);
        this.add(label9);
        txtDormPrice = new JTextField();
        txtDormPrice.setBounds(150, 260, 200, 40);
        this.add(txtDormPrice);
        JButton button3 = new JButton("修改");
        button3.setBounds(400, 260, 120, 40);
        this.add(button3);

        // 说明标签
        JLabel label11 = new JLabel("电话号码");
        label11.setBounds(30, 320, 100, 40);
        label11.setFont(font3);
        this.add(label11);
        txtDormPhone = new JTextField();
        txtDormPhone.setBounds(150, 320, 200, 40);
        this.add(txtDormPhone);
        JButton button4 = new JButton("重置");
        button4.setBounds(400, 320, 120, 40);
        this.add(button4);

        // 说明标签
        JLabel label7 = new JLabel("修改舍长");
        label7.setBounds(30, 380, 120, 40);
        label7.setFont(font2);
        this.add(label7);

        // 说明标签
        JLabel label8 = new JLabel("寝室号");
        label8.setBounds(30, 440, 100, 40);
        label8.setFont(font3);
        this.add(label8);
        txtDormNum1 = new JTextField();
        txtDormNum1.setBounds(150, 440, 200, 40);
        this.add(txtDormNum1);

        // 说明标签
        JLabel label10 = new JLabel("旧舍长");
        label10.setBounds(30, 500, 100, 40);
        label10.setFont(font3);
        this.add(label10);
        txtDormMaster = new JTextField();
        // Read-only: the old head's name arrives only through the lookup button beside it, and the
        // second listener on the head-change button reads it back from here.
        txtDormMaster.setEditable(false);
        txtDormMaster.setBounds(150, 500, 200, 40);
        this.add(txtDormMaster);
        JButton button5 = new JButton("查看");
        button5.setBounds(400, 500, 120, 40);
        this.add(button5);

        // 说明标签
        JLabel label12 = new JLabel("新舍长");
        label12.setBounds(30, 560, 100, 40);
        label12.setFont(font3);
        this.add(label12);
        txtDormName = new JTextField();
        txtDormName.setBounds(150, 560, 200, 40);
        this.add(txtDormName);
        JButton button6 = new JButton("修改");
        button6.setBounds(400, 560, 120, 40);
        this.add(button6);

        // Prefill runs once, at construction, so a later change to EditUserId does not refresh
        // these boxes. Sex is not restored, so the radio stays at the male default. For example,
        // with EditUserId 5, select11(5) fills the four upper boxes.
        if (gongneng.EditUserId != -1) {
            // 编辑用户信息
            clsUser u = gongneng.select11(gongneng.EditUserId);
            txtDormNum.setText(u.DormNum);
            txtAllStu.setText(u.AllStu);
            txtDormPrice.setText(u.DormPrice);
            txtDormPhone.setText(u.DormPhone);
        }
        // 添加按钮
        button1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // 把控件的数据，全部封装到 u 这个对象
                clsUser u = new clsUser();
                // Trimming drops only leading and trailing spaces, so an untouched box is passed
                // on as an empty string.
                u.DormNum = txtDormNum.getText().trim();
                u.AllStu = txtAllStu.getText().trim();
                // The stored sex is the selected button's label text itself, untrimmed, so the
                // male value keeps the space that follows the character.
                u.DormSex = maleRadio.isSelected() ? maleRadio.getText() : femaleRadio.getText();
                u.DormPrice = txtDormPrice.getText().trim();
                u.DormPhone = txtDormPhone.getText().trim();
                // Any value above zero counts as success, and zero or a negative value shows the
                // failure dialog. Dialogs get a null parent, so they are not tied to this window.
                int r = gongneng.insert3(u);
                if (r > 0) {
                    JOptionPane.showMessageDialog(null, "新增成功！");
                } else {
                    JOptionPane.showMessageDialog(null, "新增失败，请重新尝试 ！");
                }
            }
        });

        button2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Each click constructs a new qinshichakan instance; earlier ones are neither
                // closed nor reused.
                new qinshichakan();
            }
        });

        // 修改按钮
        button3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // 把控件的数据，全部封装到 u 这个对象
                clsUser u = new clsUser();
                u.DormNum = txtDormNum.getText().trim();
                u.AllStu = txtAllStu.getText().trim();
                u.DormSex = maleRadio.isSelected() ? maleRadio.getText() : femaleRadio.getText();
                u.DormPrice = txtDormPrice.getText().trim();
                u.DormPhone = txtDormPhone.getText().trim();
                // The record to change is named by the shared EditUserId, not by anything typed
                // here. If no record was opened for editing, or after a successful update has
                // reset it, "-1" is sent.
                u.id = String.valueOf(gongneng.EditUserId);
                int ret = gongneng.update8(u);
                if (ret > 0) {
                    JOptionPane.showMessageDialog(null, "修改成功！");
                    gongneng.EditUserId = -1;
                } else {
                    JOptionPane.showMessageDialog(null, "修改失败，请重新尝试 ！");
                }
            }
        });

        button5.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Looks up by the number in the lower dormitory field, not the one at the top.
                // When several records match, each overwrites the box, so the last one's StuName
                // is what remains; with none, the box is left empty.
                txtDormMaster.setText("");
                List<clsUser> ulist = gongneng.select13(txtDormNum1.getText().trim());
                if (ulist.size() != 0) {
                    for (clsUser u : ulist) {
                        txtDormMaster.setText(u.StuName);
                    }
                } else {
                    // 弹出一个提示框
                    JOptionPane.showMessageDialog(null, "记录数为0，没有符合条件的记录！");
                }
            }
        });

        // 修改舍长按钮
        button6.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // 把控件的数据，全部封装到 u 这个对象
                clsUser u = new clsUser();
                // Only DormName is set on the object passed to update9; this listener does not
                // read the dormitory number box or the old head's name.
                u.DormName = txtDormName.getText().trim();
                int ret = gongneng.update9(u);
                if (ret > 0) {
                    JOptionPane.showMessageDialog(null, "修改成功！");
                    gongneng.EditUserId = -1;
                } else {
                    JOptionPane.showMessageDialog(null, "修改失败，请重新尝试 ！");
                }
            }
        });

        // This is a second listener on the same button, so one click runs both. This one sends the
        // old head's name from txtDormMaster to update10 and shows no dialog. A success from
        // either listener resets EditUserId.
        button6.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                clsUser u = new clsUser();
                u.StuName = txtDormMaster.getText().trim();
                int ret = gongneng.update10(u);
                if(ret > 0){
                    gongneng.EditUserId = -1;
                }
            }
        });

        // 设置可见
        // 弹出的窗体就显出来了。
        this.setVisible(true);
    }
}
