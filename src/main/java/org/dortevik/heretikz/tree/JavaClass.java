/*
 * Node of the inheritance tree whose names are stored in LaTeX-ready form, while directChildren
 * stays empty until the structure holding the node links parents to children.
 */
package org.dortevik.heretikz.tree;

import java.util.ArrayList;

import org.dortevik.heretikz.core.StringConverter;

public class JavaClass
{
	public String name;
	public String parentName;
	public ArrayList<JavaClass> directChildren = new ArrayList<JavaClass>();
	
	public JavaClass(String name, String parentName)
	{
		//If no input other than "null" is given, parentName must remain null.
		if(parentName != null)
			this.parentName = StringConverter.convertJavaToLatex(parentName);
			
		// The name and the parent name pass through the same conversion, so a parent lookup by
		// name matches the stored converted names.
		this.name = StringConverter.convertJavaToLatex(name);
	}
	
	public void print()
	{
		System.out.println();
		System.out.println("Class: " + name);
		if(parentName != null)
			System.out.println("Parent: " + parentName);
		for(JavaClass c : directChildren)
			System.out.println("Child: " + c.name);
		System.out.println();
	}
}
