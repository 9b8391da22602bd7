/*
 * Builds a window that lists every dorm, loaded once from gongneng.select while the window is
 * being built. The button takes the selected row's dorm number, stores it in the shared static
 * gongneng.EditUserId and then opens a qinshiguanli window.
 */
package config;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class qinshichakan extends JFrame{

    public qinshichakan() {
        setTitle("所有寝室查看表");
        setSize(900, 500);
        setLocation(450, 150);
        setLayout(null);
        JPanel p = new JPanel();
        p.setBounds(30, 30, 830, 330);
        add(p);

        JButton btnqread = new JButton("点击读取");
        btnqread.setBounds(600, 380, 120, 40);
        add(btnqread);

        JTable table = new JTable();
        table.setPreferredScrollableViewportSize(new Dimension(800, 230));
        DefaultTableModel model = new DefaultTableModel();
        table.setModel(model);

        // 设置表头
        model.setColumnIdentifiers(new String[]{"寝室号", "应住人数", "现住人数", "居住性别", "价格", "状态", "寝室电话"});

        JScrollPane scrollPane = new JScrollPane(table);
        p.add(scrollPane);

            // 读取所有寝室填充表格
            model.setRowCount(0);
            List<clsUser> list = gongneng.select();
            for (clsUser u: list) {
                model.addRow(new String[]{u.DormNum,u.AllStu,u.NowStu,u.DormSex,u.DormPrice,u.DormStatus,u.DormPhone});
            }

        btnqread.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e)
            { int row = table.getSelectedRow();
                // 未选中任何行时不处理
                if (row < 0) {
                    return;
                }
                // Column 0 holds the dorm number; Integer.valueOf needs it to be integer text, so
                // "305" becomes 305. The static field is set before qinshiguanli is created.
                gongneng.EditUserId = Integer.valueOf(String.valueOf(table.getValueAt(row,0)));
                new qinshiguanli();
            }
            });

        // 设置窗口可见
        setVisible(true);
    }
}
