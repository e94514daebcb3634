/*
 * Builds three 4x4 solid-colour PNGs once in a temporary folder and checks that Tool ranks them
 * against the red image in the order of sRanking. Each test uses a different way in: the three
 * Cbir call forms, main printing to standard output, a Tool built from a folder path or from
 * options, and failures for a missing query, two outputs and disposed tools. The class rule shares
 * one temporary folder across all tests.
 */
package dradeNor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs <code>Cbir</code> through <code>Tool</code> on a folder of red,
 * dark red and blue images, with the red one as the query.
 */
public class ToolTest
{
  @ClassRule
  public static final TemporaryFolder sTemp = new TemporaryFolder();

  /** The folder's images, most alike to the red query first. */
  private static final String[] sRanking = {"red.png", "dark.png", "blue.png"};

  /**
   * Set once by makeImages before any test runs; the tests only read them.
   */
  private static File sImages;
  private static String sQuery;

  @BeforeClass
  public static void makeImages() throws Exception
  {
    sImages = sTemp.newFolder("images");
    // Listed in the same order as sRanking, so colours[i] is written to the file sRanking[i].
    int[] colours = {0xFF0000, 0x800000, 0x0000FF};
    for (int i = 0; i < colours.length; i++) {
      BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
      for (int p = 0; p < 16; p++) {
        // Fills all 16 pixels row by row: p=6 gives column 2, row 1.
        image.setRGB(p % 4, p / 4, colours[i]);
      }
      ImageIO.write(image, "png", new File(sImages, sRanking[i]));
    }
    sQuery = new File(sImages, "red.png").getPath();
  }

  private static String[] rank(Tool tool) throws MWException
  {
    // Asks for one output and casts it to the ranked file names.
    return (String[]) tool.Cbir(1, sQuery, sImages.getPath())[0];
  }

  @Test
  public void cbirRanksFolderInEachForm() throws Exception
  {
    Tool tool = new Tool();
    // A fixed-size list with one null slot for the single output; a list from Arrays.asList can be
    // set but not grown.
    List<Object> resultingList = Arrays.asList(new Object[1]);
    tool.Cbir(resultingList, Arrays.asList(sQuery, sImages.getPath()));
    assertArrayEquals(sRanking, (String[]) resultingList.get(0));
    Object[] resulting = new Object[1];
    tool.Cbir(resulting, new Object[] {sQuery, sImages.getPath()});
    assertArrayEquals(sRanking, (String[]) resulting[0]);
    assertArrayEquals(sRanking, rank(tool));
    tool.dispose();
  }

  @Test
  public void mainPrintsRanking() throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      Tool.main(new String[] {sQuery, sImages.getPath()});
    } finally {
      // Restored in finally so a failing main cannot leave later tests printing into the buffer.
      System.setOut(out);
    }
    // Expects one name per line, in rank order, each ending in a newline.
    assertEquals(String.join("\n", sRanking) + "\n", printed.toString());
  }

  @Test
  public void toolRunsCbirFromFolder() throws Exception
  {
    // A folder holding only a copy of the Cbir.m resource found beside Tool, handed to Tool as a
    // path.
    File ctf = sTemp.newFolder("ctf");
    try (InputStream in = Tool.class.getResourceAsStream("Cbir.m")) {
      Files.copy(in, new File(ctf, "Cbir.m").toPath());
    }
    assertArrayEquals(sRanking, rank(new Tool(ctf.getPath())));
  }

  @Test
  public void toolAppliesDefaultSourceAndLeavesOptions() throws Exception
  {
    MWComponentOptions options = new MWComponentOptions(
        new MWCtfExtractLocation(sTemp.newFolder("cache").getPath()), null);
    assertArrayEquals(sRanking, rank(new Tool(options)));
    // The options were built with a null source, and Tool must leave them that way even though it
    // still ranks the images.
    assertNull(options.getCtfSource());
  }

  @Test(expected = MWException.class)
  public void missingQueryImageFails() throws Exception
  {
    new Tool().Cbir(1, new File(sImages, "none.png").getPath(), sImages.getPath());
  }

  @Test(expected = MWException.class)
  public void twoOutputsFail() throws Exception
  {
    new Tool().Cbir(2, sQuery, sImages.getPath());
  }

  @Test
  public void disposeAllInstancesDisposesEveryTool() throws Exception
  {
    // Both tools exist before disposeAllInstances is called, so each must throw MWException when
    // used afterwards.
    Tool[] tools = {new Tool(), new Tool()};
    Tool.disposeAllInstances();
    for (Tool tool : tools) {
      try {
        rank(tool);
        fail("a disposed Tool ran Cbir");
      } catch (MWException e) {
        // expected
      }
    }
  }
}
