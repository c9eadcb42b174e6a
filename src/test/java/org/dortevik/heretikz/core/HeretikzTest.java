/*
 * Tests the whole run end to end: they write Java sources into a temporary folder, call main on
 * it, and check the TikZ trees written to the output file. They also check that argument parsing
 * rejects too few arguments and a source that is not a folder.
 */
package org.dortevik.heretikz.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HeretikzTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private void write(String path, String text)
	throws IOException
	{
		File f = new File(folder.getRoot(), path);
		// Parent folders are created first so nested paths such as sub/Circle.java can be written.
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), text);
	}

	@Test
	public void writesOneTreePerRoot()
	throws IOException
	{
		// Class names that appear only inside comments, or only in the .txt file, must not reach
		// the output.
		write("Shape.java", "/* class Hidden extends Outside */\n"
				+ "abstract class Shape\n{\n\t// class Secret extends Outside\n}\n"
				+ "class Box<T> extends ArrayList<T>\n{\n}\n"
				+ "class Job implements Runnable\n{\n}\n");
		write("sub/Circle.java", "class Circle extends Shape {\n}\nclass Ring extends Circle{\n}\n");
		write("sub/Stray.txt", "class Stray extends Outside\n{\n}\n");
		File tex = new File(folder.getRoot(), "out.tex");

		Heretikz.main(new String[]{folder.getRoot().getPath(), tex.getPath()});

		//Whitespace is left out, so that only the nesting is compared
		String out = Files.readString(tex.toPath()).replaceAll("\\s", "");
		// Shape has no extends clause and ends up under java.lang.object. Ring extends Circle,
		// which extends Shape, so the tree nests three levels deep. Generic angle brackets come
		// out as $\langle$ and $\rangle$.
		assertTrue(out, out.contains("\\Tree[.java.lang.object[.Shape[.Circle[.Ring]]]]\\end{tikzpicture}"));
		assertTrue(out, out.contains("\\Tree[.ArrayList$\\langle$T$\\rangle$[.Box$\\langle$T$\\rangle$]]\\end"));
		assertTrue(out, out.contains("\\Tree[.Runnable[.Job]]\\end"));
		for(String name : new String[]{"Hidden", "Secret", "Stray", "Outside"})
			assertFalse(name, out.contains(name));
	}

	@Test
	public void refusesWrongArguments()
	throws IOException
	{
		File file = folder.newFile("Shape.java");
		// A single argument is too few.
		InvalidArgumentsException tooFew = assertThrows(InvalidArgumentsException.class,
				() -> ArgumentParser.argumentsToTask(new String[]{folder.getRoot().getPath()}));
		assertTrue(tooFew.getMessage().contains("Correct use: Heretikz [source folder] [output file]"));
		// The first argument names a file rather than a folder.
		InvalidArgumentsException notFolder = assertThrows(InvalidArgumentsException.class,
				() -> ArgumentParser.argumentsToTask(new String[]{file.getPath(), "out.tex"}));
		assertTrue(notFolder.getMessage().contains("not a valid directory"));
	}
}
