/*
 * Collects parsed classes by name, links each to its parent, and writes the trees as tikz-qtree
 * LaTeX. Callers add classes, call sort to fill directChildren and create missing parents, and
 * then write; writing needs a java.lang.object entry as the main root, and each parent created by
 * sort becomes an extra tree.
 */
package org.dortevik.heretikz.tree;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

public class JavaStructure
{
	/**
	 * Keyed by converted name, so adding a class whose name already exists replaces the earlier
	 * one.
	 */
	private HashMap<String, JavaClass> classes = new HashMap<String, JavaClass>();
	private ArrayList<JavaClass> additionalRoots = new ArrayList<JavaClass>();
	
	public void addClass(JavaClass javaClass)
	{
		classes.put(javaClass.name, javaClass);
	}

	/**
	 * Each pass links classes to known parents; an unknown parent gets a new parentless node, and
	 * the loop breaks because the map was just changed, then restarts, with the contains check
	 * keeping children from being linked twice.
	 */
	public void sort()
	{
		boolean sortAgain = false;
		JavaClass parentClass;
		for(JavaClass c : classes.values())
		{
			if(c.parentName == null)
				continue;
			
			//Add all other classes as direct children
			parentClass = classes.get(c.parentName);
			if(parentClass != null)
			{
				if(!parentClass.directChildren.contains(c))
					parentClass.directChildren.add(c);
			}
			else
			{
				//If we found a new parent class, add it
				JavaClass newParent = new JavaClass(c.parentName, null);
				classes.put(newParent.name, newParent);
				additionalRoots.add(newParent);
				sortAgain = true;
				//Just finish up
				break;
			}
		}
		if(sortAgain)
			sort();
	}

	public void print()
	{
		for(JavaClass c : classes.values())
			c.print();
	}

	public void writeToTikzTex(String path)
	{
		File texFile = new File(path);
		try
		{
			PrintWriter out = new PrintWriter(texFile);
			out.println("%This .tex file was written with Heretikz!");
			out.println("%Remember to include \\usepackage{tikz-qtree,tikz-qtree-compat}");
			
			out.println("%java.lang.object");
			out.println("\\begin{tikzpicture}");
			out.println("\\Tree[.java.lang.object");
			writeChildren(out, classes.get("java.lang.object"), 1);
			out.println("]");
			out.println("\\end{tikzpicture}");
			
			for(JavaClass c : additionalRoots)
			{
				out.println("%" + c.name);
				out.println("\\begin{tikzpicture}");
				out.println("\\Tree[." + c.name);
				writeChildren(out, classes.get(c.name), 1);
				out.println("]");
				out.println("\\end{tikzpicture}");
			}
			
			out.close();
		}
		
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
	}
	
	private void writeChildren(PrintWriter out, JavaClass javaClass, int level)
	{
		for(JavaClass child : javaClass.directChildren)
		{
			// Each level puts two tabs before an opening bracket but only one before its closing
			// bracket.
			for(int i=0;i<level;i++)
				out.print("\t");
			for(int i=0;i<level;i++)
				out.print("\t");
			out.println("[." + child.name);
			writeChildren(out, child, level + 1);
			for(int i=0;i<level;i++)
				out.print("\t");
			out.println("]");
		}
	}
}
