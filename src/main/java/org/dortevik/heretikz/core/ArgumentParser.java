package org.dortevik.heretikz.core;

import java.io.File;
import java.util.ArrayList;

public class ArgumentParser
{
	/**
	 * Converts arguments passed by the console to a Task.
	 * 
	 * @param args
	 * @return Task object
	 * @throws InvalidArgumentsException
	 */
	public static Task argumentsToTask(String[] args)
	throws InvalidArgumentsException
	{
		// Only the first two arguments are read; any further ones are ignored.
		if(args.length < 2)
		{
			throw new InvalidArgumentsException("Not enough arguments. "
					+ "Correct use: "
					+ "Heretikz [source folder] [output file]");
		}
		
		File parentDir = new File(args[0]);
		String targetFilePath = args[1];
		
		// The source path must name an existing directory, not a single file.
		if(!parentDir.exists() || !parentDir.isDirectory())
		{
			throw new InvalidArgumentsException("The first argument"
					+ " is not a valid directory!");
		}
		
		ArrayList<File> sourceFiles = new ArrayList<File>();
		populateList(sourceFiles, parentDir);
		
		// Every task built here is CREATE_BASIC_DIAGRAM; the output path is not checked.
		return new Task(sourceFiles, TaskType.CREATE_BASIC_DIAGRAM, targetFilePath);
	}
	
	/**
	 * Recursively walks through the directory tree to add .java files
	 * to the list given as first argument.
	 * 
	 * @param sourceFiles List to add .java files to
	 * @param parentDir Directory where we currently are
	 */
	private static void populateList(ArrayList<File> sourceFiles, File parentDir)
	{
		// Subdirectories are searched to any depth, and only names ending in lowercase ".java" are
		// collected.
		for(File f : parentDir.listFiles())
		{
			if(f.isDirectory())
				populateList(sourceFiles, f);
			else
			{
				if(f.getName().endsWith(".java"))
				{
					System.out.println("Found possible java source file: " +
							f.getAbsolutePath());
					sourceFiles.add(f);
				}
			}
		}
	}
}
