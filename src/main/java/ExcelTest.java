/*
 * Builds a one-sheet .xls workbook of labelled cells and writes it to a file. main asks for a 100
 * by 100 grid. A single cell style object is created once and shared by every cell that gets a
 * style, so later changes to it reach all of them.
 */
import java.io.FileOutputStream;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;

public class ExcelTest {
    public static void main(String[] args) {
        try {
            ExcelTest.createWorkbook("workbook.xls", 100, 100);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Creates a workbook with the given number of rows and columns. This routine
     * also demonstrates how to make style of the workbook.
     */
    public static void createWorkbook(String filename, int rows, int columns) throws Exception
    {
        HSSFWorkbook wb = new HSSFWorkbook();
        HSSFSheet s = wb.createSheet("new sheet");
        HSSFRow r = null;
        HSSFCell c = null;
        HSSFCellStyle cs = wb.createCellStyle();

        cs.setFillBackgroundColor(HSSFColor.AQUA.index);
        cs.setFillPattern(HSSFCellStyle.BIG_SPOTS);

        r = s.createRow(0);
        c = r.createCell((short)1);
        c.setCellValue("X");
        c.setCellStyle(cs);

        cs.setFillForegroundColor(HSSFColor.ORANGE.index);
        cs.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);

        for (int rowi=0; rowi<rows; rowi++)
        {
            // On the first pass this calls createRow again for index 0, the row that already holds
            // the "X" cell.
            r = s.createRow(rowi);
            for (int celli=0; celli<columns; celli++)
            {
                // The short cast wraps column counts above 32767 to negative indices.
                c = r.createCell((short) celli);
                // For example, row 2, column 5 gets the text "2 . 5".
                c.setCellValue(rowi + " . " + celli);
                c.setCellStyle(cs);
            }
        }

        // The stream is closed automatically, and write errors are only printed, so the caller
        // sees no failure.
        try (FileOutputStream out = new FileOutputStream(filename))
        {
            wb.write(out);
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

    }

}
