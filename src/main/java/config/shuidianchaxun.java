/*
 * Opens a water and electricity fee query window from a standalone main method and fills one table
 * from Demo lookups. The look-up button fetches the typed dormitory's records through
 * selectshuidian and keeps only those whose year and month text exactly equal the two drop-down
 * choices. The show-all button clears the number box and loads selectshuidian2 unfiltered. Every
 * load first empties the table model, so rows never pile up across clicks. Reset clears the table
 * and the box but leaves the drop-downs as chosen.
 */
package config;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class shuidianchaxun {
    // 主函数
    public static void main(String[] args) {
        // 1.创建一个新窗体
        JFrame f1 = new JFrame("水电费查询");
        // 2.设置窗体宽、高
        f1.setSize(900, 600);
        // 3.设置离屏幕左上角的距离
        f1.setLocation(480, 250);
        // 4.改为自定义布局管理器(这里需要用到自定义布局管理器，
        // 因为有许多个控件需要按照自定义的坐标位置摆放)
        f1.setLayout(null);
        // 说明标签
        JLabel label2 = new JLabel("查询条件");
        label2.setSize(300, 40);
        label2.setLocation(30, 8); // 离左上角的坐标
        // 设置每个字符的大小为 30*30
        Font f = new Font("仿宋", Font.PLAIN, 30);
        label2.setFont(f); // 设置字体格式
        f1.add(label2);
        // 添加面板[表格]
        JPanel panel1 = new JPanel();
        panel1.setBounds(30, 300, 830, 250);
        f1.add(panel1);

        JLabel label3 = new JLabel("输入宿舍号");
        label3.setBounds(50, 100, 70, 50);
        f1.add(label3);

        JLabel label4 = new JLabel("年 份");
        label4.setBounds(350, 100, 70, 50);
        f1.add(label4);

        // Years run newest first, and the first entry is selected by default; these strings must
        // equal the stored SumYear text for a record to pass the filter below.
        String[] heros = {"2022", "2021", "2020", "2019", "2018", "2017", "2016", "2015", "2014", "2013", "2012", "2011", "2010"};
        // 可填入数组的 JComboBox 组件
        final JComboBox nianfen = new JComboBox<>(heros);
        nianfen.setBounds(405, 100, 145, 35);
        // 将下拉框添加到 f1 中
        f1.add(nianfen);

        JLabel label5 = new JLabel("月 份");
        label5.setBounds(650, 100, 70, 50);
        f1.add(label5);

        // Months are zero-padded two-digit strings, so a record whose month is stored as "3"
        // rather than "03" never passes the filter.
        String[] hero = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
        // 可填入数组的 JComboBox 组件
        final JComboBox yuefen = new JComboBox<>(hero);
        yuefen.setBounds(705, 100, 145, 35);
        // 将下拉框添加到 f1 中
        f1.add(yuefen);

        // 声明列表组件
        JTable table1 = new JTable(); // 列表
        // Preferred viewport size of the table inside its scroll pane. panel1 keeps its default
        // flow layout, so this value, not the panel's bounds, decides how large the scroll pane
        // asks to be.
        Dimension size = new Dimension(828, 221);// 设置大小
        table1.setPreferredScrollableViewportSize(size);
        // 声明表格模型(里面自动带有表头)
        final DefaultTableModel model1 = new DefaultTableModel();
        table1.setModel(model1);
        // 给表格列表加上标题
        // 可以指定表头内容
        String ss[] = new String[]{"寝室号", "年", "月", "抄表日期", "水表底数", "水表现数", "水费", "电表底数", "电表现数", "电费", "费用合计"};
        // Eleven column titles, in the same order as the eleven values each addRow call below
        // builds.
        model1.setColumnIdentifiers(ss);
        // 将表加入到面板
        panel1.add(new JScrollPane(table1));

        JButton button1 = new JButton("查 看");
        button1.setBounds(400, 220, 120, 40);
        f1.add(button1);

        JButton button2 = new JButton("查看全部");
        button2.setBounds(550, 220, 120, 40);
        f1.add(button2);

        JButton button3 = new JButton("重 置");
        button3.setBounds(700, 220, 120, 40);
        f1.add(button3);

        JTextField t1 = new JTextField();
        t1.setBounds(135, 100, 145, 35);
        f1.add(t1);

        // 查询按钮
        button1.addActionListener(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // 清空表格内容
                model1.setRowCount(0);
                // 获取表格数据源
                List<Callindata> ulist = Demo.selectshuidian(t1.getText().trim());

                for (Callindata u : ulist) {
                    // 只显示所选年份、月份的记录
                    if (nianfen.getSelectedItem().equals(u.SumYear) && yuefen.getSelectedItem().equals(u.SumMonth)) {
                        // 将表格数据源添加到表格列表中
                        model1.addRow(new String[]{u.DormNum, u.SumYear, u.SumMonth, u.ReportDate, u.WaterStart, u.WaterNow, u.WaterRate, u.AmmeterStart, u.AmmeterNow, u.EleRate, u.RateSum});
                    }
                }
            }
        });


        // 查看全部按钮
        button2.addActionListener(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // 清空表格内容
                model1.setRowCount(0);

                //清空文本框内容
                t1.setText("");

                // 获取表格数据源
                List<Callindata> ulist = Demo.selectshuidian2();

                for (Callindata u : ulist) {
                    // 将表格数据源添加到表格列表中
                    model1.addRow(new String[]{u.DormNum, u.SumYear, u.SumMonth, u.ReportDate, u.WaterStart, u.WaterNow, u.WaterRate, u.AmmeterStart, u.AmmeterNow, u.EleRate, u.RateSum});
                }
            }
        });

        // 重置按钮
        button3.addActionListener(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // 清空表格内容
                model1.setRowCount(0);
                //清空文本框内容
                t1.setText("");
            }
        });

        f1.setVisible(true); // 设置窗体可见

    }
}
