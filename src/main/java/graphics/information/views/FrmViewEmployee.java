/*
 * Lists the shop's employees in a five-column table whose first column is a running identifier
 * starting at 1. The number of rows equals the line count of res/nominatives/employees.txt, while
 * the names, surnames, phone numbers and birthdays are pulled from five-line records of FILE. Any
 * read error is logged and rethrown, so callers receive either a complete frame through getFrame
 * or an IOException. Back closes this window and shows a new FrmGeneralStore menu.
 */
package graphics.information.views;

import graphics.FrmMusicalInstrumentStore;
import graphics.information.FrmGeneralStore;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import type.classes.exceptions.InOutManagementException;
import type.managers.utils.FilesManagement;

public class FrmViewEmployee {

    /*
    Frame
    */
    
    private final JFrame frame = new JFrame("Employees");
    
    /*
    File
    */
    
    private static final String FILE = "res/general informations/employees.txt";
    
    /**
     * Create the application.
     * @throws IOException
     */
    public FrmViewEmployee() throws IOException {

        // Only the 587 by 291 size holds; the position is replaced when the window is recentred
        // two lines below.
        frame.setBounds(100, 100, 587, 291);
        frame.setResizable(false);
        frame.setLocationRelativeTo(frame);
        // Closing from the title bar ends the program instead of returning to the menu.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        
        /*
        North panel
        */
        
        JPanel topPanel = new JPanel();
        frame.getContentPane().add(topPanel, BorderLayout.NORTH);

        /*
        Instruction Label
        */
        
        JLabel informationLabel = new JLabel("Here's the shop assistants currently employed at the shop");
        informationLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        topPanel.add(informationLabel);

        /*
        Center panel
        */
        
        JPanel centerPanel = new JPanel();
        frame.getContentPane().add(centerPanel, BorderLayout.CENTER);

        FilesManagement fileManager = new FilesManagement();

        /*
        Titles of the columns of the table
        */
        
        String[] columns = {"Identifier", "Name", "Surname", "Phone Number", "Birthday"};

        /*
        Dimensions of the columns and rows of the table
        */
        
        int dimEmployeeColumn = fileManager.readingLines("res/nominatives/employees.txt").length;
        
        /*
        Table
        */
        String[][] data = new String[dimEmployeeColumn][columns.length];

        /*
        Filling data table
        */
        
        int indexJ = 0, indexK = 0;
        
        for(int i = 0; i < dimEmployeeColumn; i++) {

            /*
            Filling the row and column

            + the identifier starts from 1
            */
            
            try {
                
                /*
                Employee identifier
                */

                data[i][0] = Integer.toString(i + 1);
                // Postfix indexK++ reads at the current offset and then advances it, so these four
                // reads take name, surname, phone number and birthday in that order, matching
                // columns 1 to 4. Every call re-reads the whole file and picks one line.
                data[i][1] = fileManager.readingLines(FILE)[indexJ + indexK++];
                data[i][2] = fileManager.readingLines(FILE)[indexJ + indexK++];
                data[i][3] = fileManager.readingLines(FILE)[indexJ + indexK++];
                data[i][4] = fileManager.readingLines(FILE)[indexJ + indexK++];
                
                // These lines are skipped if a read throws, and the IOException goes on to the
                // caller.
                indexJ += 5;
                indexK = 0;
            } catch(IOException e) {
                // Rethrowing after logging means no frame is produced with a half-filled table.
                Logger.getLogger("").log(Level.WARNING, new InOutManagementException().messageToShow());
                throw e;
            }
        }

        /*
        Table
        */
        
        JTable table = new JTable(data, columns);
        table.getTableHeader().setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 12));
        table.setPreferredScrollableViewportSize(new Dimension(450, 150));
        // Stretches the table to the viewport's full 150-pixel height when there are few rows.
        table.setFillsViewportHeight(true);

        JScrollPane scrollPane = new JScrollPane(table);
        centerPanel.add(scrollPane);

        JPanel bottomPanel = new JPanel();
        frame.getContentPane().add(bottomPanel, BorderLayout.SOUTH);
        
        /*
        Back button
        */
        
        JButton backButton = new JButton("Back");
        
        /*
        if "Back" is pressed
        */
        
        backButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                
                /*
                Current frame is disposed and put invisible
                */
                
                frame.dispose();
                
                /*
                Frame of menu to go back to
                */
                
                FrmGeneralStore frmGenStr = new FrmGeneralStore();
                // The menu is a new instance on each press.
                frmGenStr.getFrame().setVisible(true);
            }
        });
        backButton.setBackground(new Color(248, 248, 255));
        backButton.setVerticalAlignment(SwingConstants.BOTTOM);
        backButton.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 16));
        
        bottomPanel.add(backButton);
    }
    
    /**
     * 
     * @return frame
     */

    public JFrame getFrame() {

        return frame;
    }
}
