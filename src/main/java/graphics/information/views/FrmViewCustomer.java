/*
 * Shows the customers in a five-column table: an identifier numbered from 1, then four fields
 * taken from consecutive lines of the details file in PATH. The row count comes from a different
 * file, res/nominatives/customers.txt, one row per line, so the details file must hold enough
 * records for that count. Each record in the details file is read as a five-line block of which
 * the first four lines are used. Read failures are logged and rethrown, so the constructor either
 * builds the whole table or throws, and Back disposes this window and opens a new FrmGeneralStore.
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

public class FrmViewCustomer {

    /*
    Frame
    */
    
    private final JFrame frame = new JFrame("Customers");
    
    /*
    File
    */
    
    private static final String PATH = "res/general informations/customers.txt";

    /**
     * Create the application.
     * @throws IOException
     */
    public FrmViewCustomer() throws IOException {

        // The 587-pixel width leaves room for the 450-pixel table viewport; the position is
        // overridden by the recentring two lines below.
        frame.setBounds(100, 100, 587, 291);
        frame.setResizable(false);
        frame.setLocationRelativeTo(frame);
        // Closing the window exits the program; only Back returns to the menu.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        /*
        North panel
        */
        
        JPanel topPanel = new JPanel();
        frame.getContentPane().add(topPanel, BorderLayout.NORTH);

        /*
        Instruction Label
        */
        
        JLabel informationLabel = new JLabel("Here's the customers currently added in the storage");
        informationLabel.setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.PLAIN, 12));
        topPanel.add(informationLabel);

        /*
        Center panel
        */
        
        JPanel centerPanel = new JPanel();
        frame.getContentPane().add(centerPanel, BorderLayout.CENTER);

        /*
        Titles of the columns of the table
        */
        
        String[] columns = {"Identifier", "Name", "Surname", "Phone Number", "Birthday"};

        FilesManagement fileManager = new FilesManagement();
        
        /*
        Dimensions of the columns and rows of the table
        */
        
        int dimCustomerColumn = fileManager.readingLines("res/nominatives/customers.txt").length;
        
        /*
        Table
        */
        
        String[][] data = new String[dimCustomerColumn][columns.length];

        /*
        Filling data table
        */
        
        int indexJ = 0, indexK = 0;
        
        for(int i = 0; i < dimCustomerColumn; i++) {

            /*
            Filling the row and column

            + the identifier starts from 1
            */
            
            try {
                /*
                Customer identifier
                */
                
                data[i][0] = Integer.toString(i + 1);

                /*
                Customer name
                */
                
                data[i][1] = fileManager.readingLines(PATH)[indexJ + indexK++];

                /*
                Customer surname
                */
                
                data[i][2] = fileManager.readingLines(PATH)[indexJ + indexK++];

                /*
                Customer phone number
                */
                
                data[i][3] = fileManager.readingLines(PATH)[indexJ + indexK++];

                /*
                Customer birthday
                */
    
                data[i][4] = fileManager.readingLines(PATH)[indexJ + indexK++];
                
                // These lines run only if all four reads succeed; an IOException goes on to the
                // caller.
                indexJ += 5;
                indexK = 0;
            } catch(IOException e) {
                // Logged to the root logger and then rethrown unchanged, so a partly filled table
                // is never shown.
                Logger.getLogger("").log(Level.WARNING, new InOutManagementException().messageToShow());
                throw e;
            }
        }

        /*
        Table
        */
        
        JTable table = new JTable(data, columns);
        // Cells are editable by default, yet edits stay in the data array and are never saved.
        table.getTableHeader().setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 12));
        table.setPreferredScrollableViewportSize(new Dimension(450, 150));
        table.setFillsViewportHeight(true);
        JScrollPane scrollPane = new JScrollPane(table);
        centerPanel.add(scrollPane);

        /*
        South panel
        */
        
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
                
                FrmGeneralStore frmGenSt = new FrmGeneralStore();
                // Each press builds a fresh menu window.
                frmGenSt.getFrame().setVisible(true);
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
