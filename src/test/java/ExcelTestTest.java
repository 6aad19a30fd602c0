/*
 * Tests that ExcelTest writes a one-sheet workbook, named "new sheet", whose cells hold "row .
 * col" text with a solid fill. Each test calls ExcelTest, reads the file back through read, then
 * checks its size and sample cells with assertCell.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExcelTestTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    static HSSFSheet read(File f) throws Exception {
        try (FileInputStream in = new FileInputStream(f)) {
            HSSFWorkbook wb = new HSSFWorkbook(in);
            assertEquals(1, wb.getNumberOfSheets());
            assertEquals("new sheet", wb.getSheetName(0));
            return wb.getSheetAt(0);
        }
    }

    /**
     * Besides text and fill colour index 53, the style index must match that of cell (0,1), so all
     * checked cells share one style.
     */
    static void assertCell(HSSFSheet s, int row, int col, String text) {
        HSSFCell c = s.getRow(row).getCell(col);
        assertEquals(text, c.getStringCellValue());
        assertEquals(FillPatternType.SOLID_FOREGROUND, c.getCellStyle().getFillPatternEnum());
        assertEquals(53, c.getCellStyle().getFillForegroundColor());
        assertEquals(s.getRow(0).getCell(1).getCellStyle().getIndex(), c.getCellStyle().getIndex());
    }

    @Test public void mainWritesWorkbookXls() throws Exception {
        // main writes to this fixed name in the working directory; deleting it first means any
        // file read was written by this run.
        File f = new File("workbook.xls");
        f.delete();
        try {
            ExcelTest.main(new String[0]);
            HSSFSheet s = read(f);
            assertEquals(100, s.getPhysicalNumberOfRows());
            assertEquals(100, s.getRow(99).getPhysicalNumberOfCells());
            // Cell (3,7) holds "3 . 7": row index, a spaced dot, then column index.
            assertCell(s, 3, 7, "3 . 7");
        } finally {
            f.delete();
        }
    }

    @Test public void createWorkbookWritesGivenSize() throws Exception {
        File f = tmp.newFile("a.xls");
        ExcelTest.createWorkbook(f.getPath(), 3, 2);
        HSSFSheet s = read(f);
        assertEquals(3, s.getPhysicalNumberOfRows());
        assertEquals(2, s.getRow(2).getPhysicalNumberOfCells());
        assertCell(s, 0, 1, "0 . 1");

        // With zero rows, row 0 still exists but holds a single cell, at column 1, reading "X".
        ExcelTest.createWorkbook(f.getPath(), 0, 2);
        s = read(f);
        assertEquals(1, s.getRow(0).getPhysicalNumberOfCells());
        assertCell(s, 0, 1, "X");
    }

    @Test public void writeErrorIsPrintedNotThrown() throws Exception {
        // Parent directory "missing" is never created, so the write fails; the test passes only if
        // no exception escapes and no file appears.
        File f = new File(tmp.getRoot(), "missing/a.xls");
        ExcelTest.createWorkbook(f.getPath(), 1, 1);
        assertFalse(f.exists());
    }
}
