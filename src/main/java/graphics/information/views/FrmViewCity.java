/*
 * Builds a window that lists every line of res/nominatives/cities.txt as one row of a two-column
 * table, numbering the rows from 1. The constructor does all the work in one pass: it reads the
 * file to size the table, fills each row, wraps the table in a scroll pane and adds a Back button.
 * Back disposes this window and opens a new FrmGeneralStore menu. The constructor never calls
 * setVisible, so callers get the window through getFrame and show it themselves.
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

public class FrmViewCity {

    /**
     * Built in the constructor and shared with the Back listener, which disposes it.
     */
    private final JFrame frame;

    /**
     * Create the application.
     * @throws IOException
     */
    public FrmViewCity() throws IOException {
        
        FilesManagement fileManager = new FilesManagement();
        
        /*
        Frame
        */
        
        frame = new JFrame("Cities");
        // Only the 446 by 299 size lasts, because setLocationRelativeTo below moves the window
        // away from 100,100.
        frame.setBounds(100, 100, 446, 299);
        frame.setResizable(false);
        frame.setLocationRelativeTo(frame);
        // Closing this window from the title bar ends the whole program, unlike Back, which
        // returns to the menu.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        
        /*
        North panel
        */
        
        JPanel topPanel = new JPanel();
        frame.getContentPane().add(topPanel, BorderLayout.NORTH);
        
        /*
        Instruction Label
        */
        
        JLabel informationLabel = new JLabel("Here's the cities currently added in the storage");
        // getFont supplies a family name string, so the labels and buttons in these views share
        // one typeface chosen elsewhere.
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
        
        String[] columns = {"City Identifier", "City Name"};
        
        /*
        Dimensions of the columns and rows of the table
        */
        
        int dimCityColumn = fileManager.readingLines("res/nominatives/cities.txt").length;
        
        /*
        Table
        */
        String[][] data = new String[dimCityColumn][columns.length];
        
        /*
        Filling data table
        */
        
        for(int i = 0; i < dimCityColumn; i++) {

            /*
            Filling the row and column

            + the identifier starts from 1
            */
                
            try {
                /*
                City identifier
                */
                    
                data[i][0] = Integer.toString(i + 1);
                    
                /*
                City name
                */
                    
                data[i][1] = fileManager.readingLines("res/nominatives/cities.txt")[i];
                
            } catch(IOException e) {
                // Only reads inside the loop are caught here: the row keeps its identifier and a
                // null name, and filling goes on with the next row. Each row re-reads the whole
                // file and takes line i, so the third line appears with identifier 3. A failure
                // while sizing the table above is not caught and leaves the constructor as an
                // IOException.
                Logger.getLogger("").log(Level.WARNING, new InOutManagementException().messageToShow());
            }
        }
        
        /*
        Table
        */
        
        JTable table = new JTable(data, columns);
        // Cells stay editable by default, but edits only change the in-memory data array, and
        // nothing here writes them back to the file.
        table.getTableHeader().setFont(new Font(FrmMusicalInstrumentStore.getFont(), Font.BOLD, 12));
        table.setPreferredScrollableViewportSize(new Dimension(350, 150));
        // Stretches the table to the viewport's full 150-pixel height even when there are few
        // rows.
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
                
                FrmGeneralStore frmgnlStr = new FrmGeneralStore();
                // A new menu instance is created on each press rather than reusing an earlier one.
                frmgnlStr.getFrame().setVisible(true);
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
