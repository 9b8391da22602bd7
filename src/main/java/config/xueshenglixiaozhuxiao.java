/*
 * Builds a window for removing students who leave, either by one student number or by a whole
 * class. The radio choice decides whether gongneng.delete1 or gongneng.delete2 receives the
 * trimmed text from the single input field. The count each call returns decides between the
 * success message and the retry message.
 */
package config;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class xueshenglixiaozhuxiao extends JFrame {

    public JTextField txtStu;

    public xueshenglixiaozhuxiao(){
        this.setTitle("学生离校注销");
        this.setSize( 550,350);
        this.setLocation( 660,300);
        this.setLayout(null);

        Font ftTitle = new Font("仿宋",Font.PLAIN,30);
        Font ft = new Font("仿宋",Font.PLAIN,20);

        // 注销方式按钮
        JRadioButton b1 = new JRadioButton("单个学号注销 ");
        // b1 starts selected, so without a change submit goes to the single-number delete.
        b1.setSelected(true);
        b1.setBounds(30, 30, 220, 50);
        b1.setFont(ftTitle);

        JRadioButton b2 = new JRadioButton("班级注销");
        b2.setBounds(270, 30, 180, 50);
        b2.setFont(ftTitle);

        ButtonGroup bg = new ButtonGroup ();
        bg.add(b1);
        bg.add(b2);
        this.add(b1);
        this.add(b2);

        JLabel t13 = new JLabel("填写");
        t13.setBounds(30, 100, 120, 40);
        t13.setFont(ft);
        this.add(t13);

        txtStu = new JTextField();
        txtStu.setBounds(170, 100, 200, 40);
        this.add(txtStu);

        JButton t11 = new JButton("提交");
        t11.setBounds(110, 160, 120, 40);
        this.add(t11);

        JButton t19 = new JButton("重置");
        t19.setBounds(250, 160, 120, 40);
        this.add(t19);

        JButton t20 = new JButton("取消");
        t20.setBounds(390, 160, 120, 40);
        this.add(t20);


        t11.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                //判断注销方式
                String strSex= b1.isSelected() ?b1.getText():b2.getText();
                if (strSex==b1.getText()) {
                    // The text is passed trimmed and unchecked; an empty field still reaches
                    // delete1.
                    int result = gongneng.delete1(txtStu.getText().trim());
                    //提示消息
                    if (result > 0){
                        JOptionPane.showMessageDialog(null, "删除成功！");
                    } else {
                        JOptionPane.showMessageDialog(null, "删除失败，请重新尝试 ！");
                    }
                }

                if (strSex==b2.getText()) {
                    // Here the same text is read as a class and handed to delete2.
                    int result = gongneng.delete2(txtStu.getText().trim());
                    //提示消息
                    if (result > 0){
                        JOptionPane.showMessageDialog(null, "删除成功！");
                    } else {
                        JOptionPane.showMessageDialog(null, "删除失败，请重新尝试 ！");
                    }
                }
            }
        });

        t19.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Reset clears the text only; the chosen removal mode stays selected.
                txtStu.setText("");
            }
        });

        t20.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                xueshenglixiaozhuxiao.this.dispose();
            }
        });
        this.setVisible(true);
    }

}
