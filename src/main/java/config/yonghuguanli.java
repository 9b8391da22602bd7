/*
 * Builds a user-management window laid out with absolute coordinates: a search row, a detail form
 * of text fields, a row of action buttons and a table of users. Every button works through static
 * members of gongneng, and the table model and form fields are the state the listeners share.
 * Search and Show All refill the table. Read copies the selected row's record into the form and
 * stores its id in gongneng.EditUserId, which Edit later sends as the key of the record to update,
 * so Read must run before Edit. Add and Edit build a clsUser from the trimmed form fields, and
 * Delete removes the selected row from both the store and the table.
 */
package config;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class yonghuguanli extends JFrame{

    /**
     * Holds the search term; its trimmed text goes to either the ID lookup or the name lookup,
     * chosen by the radio buttons.
     */
    public JTextField txtUser;
    /**
     * The detail fields below are filled by Search and Read and read back by Add and Edit.
     */
    public JTextField txtUserID;
    public JTextField txtUserName;
    /**
     * Only Add reads this field; Search and Read never fill it, and Edit never sends it.
     */
    public JTextField txtUserPwd;
    public JTextField txtUserSex;
    public JTextField txtUserLevel;
    public JTextField txtUserAddress;
    public JTextField txtUserPhone;

    /**
     * Builds and shows the window in one pass; the anonymous listeners capture rbById, rbByName,
     * table and model, which is why those locals are declared final.
     */
    public yonghuguanli()
    {
        setTitle("用户管理");
        setSize(900,800);
        setLocation(450,150);
        setLayout(null);//不使用布局管理器，按坐标摆放组件

        JLabel lblQuery=new JLabel("查询条件");
        lblQuery.setSize(300,40);
        lblQuery.setLocation(30,10);
        //设置字体
        Font font=new Font("仿宋",Font.PLAIN,30);
        Font smallFont=new Font("仿宋",Font.PLAIN,25);
        lblQuery.setFont(font);
        this.add(lblQuery);

        //创建选择组件(按id查找，按姓名查找)
        final JRadioButton rbById=new JRadioButton("按ID查找 ");
        rbById.setBounds(50,50,160,50);
        rbById.setFont(font);
        final JRadioButton rbByName=new JRadioButton("按姓名查找");
        rbByName.setBounds(220,50,180,50);
        rbByName.setFont(font);
        //创建单选按钮：点击其中一个，另一个就无法被选中
        ButtonGroup group=new ButtonGroup();
        group.add(rbById);
        group.add(rbByName);

        this.add(rbById);
        this.add(rbByName);

        //查询组件
        txtUser=new JTextField();
        txtUser.setBounds(500,60,180,38);
        this.add(txtUser);
        //查找按钮
        JButton btnSearch=new JButton("查 找");
        btnSearch.setBounds(700,60,130,40);
        btnSearch.setFont(font);
        this.add(btnSearch);

        //用户资料(显示框)
        JLabel lblUserInfo=new JLabel("用户资料");
        lblUserInfo.setSize(300,40);
        lblUserInfo.setLocation(30,110);
        lblUserInfo.setFont(font);
        this.add(lblUserInfo);
        //新用户的密码
        JLabel lblUserPwd=new JLabel("用户密码");
        lblUserPwd.setBounds(380,110,100,40);
        lblUserPwd.setFont(smallFont);
        this.add(lblUserPwd);
        txtUserPwd=new JTextField();
        txtUserPwd.setBounds(500,110,200,40);
        this.add(txtUserPwd);

        //第一行组件
        JLabel lblUserId=new JLabel("用户ID");
        lblUserId.setBounds(50,180,100,40);
        lblUserId.setFont(smallFont);
        this.add(lblUserId);
        //第一行组件（用户级别）
        JLabel lblUserLevel=new JLabel("用户级别");
        lblUserLevel.setBounds(380,180,100,40);
        lblUserLevel.setFont(smallFont);
        this.add(lblUserLevel);

        //id文本框
        txtUserID=new JTextField();
        txtUserID.setBounds(150,180,200,40);
        this.add(txtUserID);

        //用户级别文本框
        txtUserLevel=new JTextField();
        txtUserLevel.setBounds(500,180,200,40);
        this.add(txtUserLevel);

        //第二行组件
        JLabel lblUserName=new JLabel("用户姓名");
        lblUserName.setBounds(50,240,100,40);
        lblUserName.setFont(smallFont);
        this.add(lblUserName);
        //第二行组件
        JLabel lblUserSex=new JLabel("用户性别");
        lblUserSex.setBounds(380,240,100,40);
        lblUserSex.setFont(smallFont);
        this.add(lblUserSex);

        //用户姓名文本框
        txtUserName=new JTextField();
        txtUserName.setBounds(150,240,200,40);
        this.add(txtUserName);

        //用户性别文本框
        txtUserSex=new JTextField();
        txtUserSex.setBounds(500,240,200,40);
        this.add(txtUserSex);

        //第三行组件
        JLabel lblPhone=new JLabel("联系电话");
        lblPhone.setBounds(50,300,100,40);
        lblPhone.setFont(smallFont);
        this.add(lblPhone);
        //第三行组件
        JLabel lblAddress=new JLabel("联系地址");
        lblAddress.setBounds(380,300,100,40);
        lblAddress.setFont(smallFont);
        this.add(lblAddress);

        //联系电话文本框
        txtUserPhone=new JTextField();
        txtUserPhone.setBounds(150,300,200,40);
        this.add(txtUserPhone);

        //联系地址文本框
        txtUserAddress=new JTextField();
        txtUserAddress.setBounds(500,300,300,40);
        this.add(txtUserAddress);

        //读取，显示全部，新增，修改，删除
        JButton btnRead=new JButton("读取");
        btnRead.setBounds(50,360,120,40);
        this.add(btnRead);

        JButton btnShowAll=new JButton("显示全部");
        btnShowAll.setBounds(260,360,120,40);
        this.add(btnShowAll);

        JButton btnAdd=new JButton("添加用户");
        btnAdd.setBounds(400,360,120,40);
        this.add(btnAdd);

        JButton btnEdit=new JButton("修改资料");
        btnEdit.setBounds(540,360,120,40);
        this.add(btnEdit);

        JButton btnDelete=new JButton("删除资料");
        btnDelete.setBounds(680,360,120,40);
        this.add(btnDelete);
        //用户列表
        JLabel lblUserList=new JLabel("用户列表");
        lblUserList.setSize(300,40);
        lblUserList.setLocation(30,420);
        lblUserList.setFont(font);
        this.add(lblUserList);

        JPanel panel=new JPanel();
        panel.setBounds(30,470,820,330);
        this.add(panel);

        // Column 0 of each row holds the user id, which Read and Delete parse as an int.
        final JTable table=new JTable();
        table.setPreferredScrollableViewportSize(new Dimension(800,230));
        final DefaultTableModel model = new DefaultTableModel();
        table.setModel(model);

        //列名
        model.setColumnIdentifiers(new String[]{"用户ID", "姓名", "密码", "性别", "级别", "地址"});
        //表格+滚动--->面板---->窗体
        panel.add(new JScrollPane(table));


        btnSearch.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Prints the text of the chosen search-mode button, or the name button's text when
                // neither is selected.
                System.out.println("性别："+(rbById.isSelected()? rbById.getText() : rbByName.getText()));
                //根据选择按照ID查找
                if ((rbById.isSelected()?rbById.getText() : rbByName.getText()) == rbById.getText()) {
                    // Clearing first keeps rows from an earlier search or Show All out of the new
                    // result.
                    model.setRowCount(0);
                    List<clsUser> ulist = gongneng.select9(txtUser.getText().trim());

                    if (ulist.size() != 0)
                    {
                        // Each match is appended as a row and also written into the form, so with
                        // several matches the form ends up holding the last one; for example, two
                        // matches leave the second user's values in the fields.
                        for (clsUser u : ulist) {
                            model.addRow(new String[]{u.UserID, u.UserName, u.UserPwd, u.UserSex, u.UserLevel, u.UserAddress, u.UserPhone});
                            txtUserID.setText(u.UserID);
                            txtUserName.setText(u.UserName);
                            txtUserSex.setText(u.UserSex);
                            txtUserLevel.setText(u.UserLevel);
                            txtUserAddress.setText(u.UserAddress);
                            txtUserPhone.setText(u.UserPhone);

                        }
                    }else{
                        // An empty result shows this message and leaves the table empty, since it
                        // was cleared above.
                        JOptionPane.showMessageDialog(null,"记录数为0，没有符合条件的记录！");
                    }
                }
                //根据选择按照姓名查找
                if ((rbById.isSelected()?rbById.getText() : rbByName.getText()) == rbByName.getText()) {
                    model.setRowCount(0);
                    List<clsUser> ulist = gongneng.select8(txtUser.getText().trim());

                    if (ulist.size() != 0)
                    {
                        for (clsUser u : ulist) {
                            model.addRow(new String[]{u.UserID, u.UserName, u.UserPwd, u.UserSex, u.UserLevel, u.UserAddress, u.UserPhone});
                            txtUserID.setText(u.UserID);
                            txtUserName.setText(u.UserName);
                            txtUserSex.setText(u.UserSex);
                            txtUserLevel.setText(u.UserLevel);
                            txtUserAddress.setText(u.UserAddress);
                            txtUserPhone.setText(u.UserPhone);

                        }
                    }else{
                        JOptionPane.showMessageDialog(null,"记录数为0，没有符合条件的记录！");
                    }
                }
            }
        });

        btnShowAll.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                //显示前清空现有内容
                model.setRowCount(0);
                 // The no-argument select8 supplies the full list; unlike Search, an empty list
                 // shows no message and simply leaves the table empty.
                 List<clsUser> ulist = gongneng.select8();

                 for (clsUser u : ulist)
                 {
                     model.addRow(new String[] {u.UserID,u.UserName,u.UserPwd,u.UserSex,u.UserLevel,u.UserAddress,u.UserPhone});
                 }
            }
        });

        btnAdd.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                clsUser u= new clsUser();
                //将文本框中的内容保存到u中
                u.UserID = txtUserID.getText().trim();
                u.UserName =  txtUserName.getText().trim();
                u.UserSex =  txtUserSex.getText().trim();
                u.UserLevel =  txtUserLevel.getText().trim();
                u.UserAddress =  txtUserAddress.getText().trim();
                u.UserPhone =  txtUserPhone.getText().trim();
                u.UserPwd =  txtUserPwd.getText().trim();

                // A user is not added without a password. Any count above zero is treated as success.
                int r =   u.UserPwd.isEmpty() ? 0 : gongneng.insert(u);
                // An empty password forces r to 0, so that case shows the same failure message as
                // an insert that affects no rows.
                if(r>0)
                {
                    JOptionPane.showMessageDialog(null,"新增成功！");
                }else
                {
                    JOptionPane.showMessageDialog(null,"新增失败，请重新尝试 ！");
                }
            }
        });

        btnRead.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Read needs a selected table row; with none it returns without touching the form
                // or EditUserId.
                int r = table.getSelectedRow();//获取表格选中行号
                if (r == -1)//没有选中行
                {
                    return;
                }
                String id = String.valueOf(table.getValueAt(r,0));//获取选中行的id值
                // Integer.valueOf throws NumberFormatException if the id cell is not an integer
                // string, so column 0 must hold numeric ids. The id stored here is the one Edit
                // sends later.
                gongneng.EditUserId = Integer.valueOf(id);//保存id

                // After a successful parse, this check fails only when the cell itself holds -1.
                if (gongneng.EditUserId != -1)//表示已经选中要修改的行了
                {
                    // The returned record is used directly, so select must find a record for any
                    // id shown in the table.
                    clsUser u = gongneng.select(gongneng.EditUserId);

                    //将id对应的记录显示到文本框上
                    txtUserID.setText(u.UserID);
                    txtUserName.setText(u.UserName);
                    txtUserSex.setText(u.UserSex);
                    txtUserLevel.setText(u.UserLevel);
                    txtUserAddress.setText(u.UserAddress);
                    txtUserPhone.setText(u.UserPhone);

                }
            }
        });
        btnEdit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Edit depends on the id saved by the last Read, not on the current table
                // selection.
                clsUser u = new clsUser();
                //文本框中的内容保存到u中
                u.UserID = txtUserID.getText().trim();
                u.UserName = txtUserName.getText().trim();
                u.UserSex = txtUserSex.getText().trim();
                u.UserLevel = txtUserLevel.getText().trim();
                u.UserAddress = txtUserAddress.getText().trim();
                u.UserPhone = txtUserPhone.getText().trim();
                // u.id carries the key saved by Read, separate from the UserID typed in the form;
                // UserPwd is left unset here.
                u.id = String.valueOf(gongneng.EditUserId);

                //修改，并返回影响行记录数
                int r = gongneng.update(u);
                if (r > 0)
                {
                    JOptionPane.showMessageDialog(null, "修改成功！");
                }else{
                    JOptionPane.showMessageDialog(null, "修改失败，请重新尝试 ！");
                }
            }
        });

        btnDelete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Delete acts on the selected row and ignores EditUserId.
                if (table.getSelectedRow() == -1)//没有选中行
                {
                    return;
                }
                //删除
                int id = Integer.valueOf(String.valueOf(table.getValueAt(table.getSelectedRow(), 0)));
                int r=gongneng.delete(id);

                if(r>0)
                {
                    //表格中删除
                    model.removeRow(table.getSelectedRow());
                    JOptionPane.showMessageDialog(null,"删除成功！");
                }else
                {
                    JOptionPane.showMessageDialog(null,"删除失败，请重新尝试 ！");
                }
            }
        });

        // The window is shown last, after every component and listener is in place.
        this.setVisible(true);
    }
}
