package org.dortevik.heretikz.core;

import java.io.IOException;

public class Heretikz
{
	/**
	 * Starts Heretikz: turns the console arguments into a Task and processes it.
	 * 
	 * @param args [source folder] [output file]
	 */
	public static void main(String[] args)
	{
		try
		{
			ArgumentParser.argumentsToTask(args).process();
		}
		catch (InvalidArgumentsException | IOException e)
		{
			System.err.println(e.getMessage());
			// Any bad argument or I/O failure prints only its message and exits with status 1.
			System.exit(1);
		}
	}
}
