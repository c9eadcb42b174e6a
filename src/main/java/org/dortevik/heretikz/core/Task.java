package org.dortevik.heretikz.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.Scanner;

import org.dortevik.heretikz.tree.JavaClass;
import org.dortevik.heretikz.tree.JavaStructure;

public class Task
{

	private List<File> sourceFiles;
	private String targetFilePath;
	private TaskType type;
	private OperationMode mode;
	
	private enum OperationMode
	{
		SEARCH_FOR_CLASS_IDENTIFIER,
		SEARCH_FOR_CLASS_NAME,
		SEARCH_FOR_EXTENDS_OR_IMPLEMENTS,
		SEARCH_FOR_PARENT_NAME
	}

	public Task(List<File> sourceFiles, TaskType type, String targetFilePath)
	{
		this.sourceFiles = sourceFiles;
		this.type = type;
		this.targetFilePath = targetFilePath;
	}

	public void process()
	throws FileNotFoundException, IOException
	{
		JavaStructure structure = new JavaStructure();
		// The root key is lowercase "java.lang.object" with a null parent; sort skips null parents
		// and writeToTikzTex looks up this exact key.
		structure.addClass(new JavaClass("java.lang.object", null));

		for(File f : sourceFiles)
		{
			// Mode resets for each file, so a file ending mid-declaration does not carry its class
			// name into the next file.
			mode = OperationMode.SEARCH_FOR_CLASS_IDENTIFIER;
			String currentString = new String(),
					className = new String();

			Scanner in = new Scanner(new FileReader(f));
			boolean readingComment = false;
			// Tokens are whitespace-separated words, so "class Foo{" yields "Foo{", which
			// JavaClass strips through convertJavaToLatex.
			while(in.hasNext())
			{
				currentString = in.next();

				//Handle comments

				//Possibly end comment
				if(readingComment)
				{
					if(currentString.contains(StringConverter.endMultiLineComment))
						readingComment = false;
				}
				//Possibly begin comment
				else if(currentString.contains(StringConverter.beginMultiLineComment)
						|| currentString.contains(StringConverter.beginMultiLineCommentJavaDoc))
					readingComment = true;
				//Ignore single-line comment
				else if(currentString.contains(StringConverter.beginSingleLineComment))
				{
					// The rest of the line is discarded, and the token holding "//" is never
					// parsed.
					in.nextLine(); //Skip to the next line
					continue; //Skip to the next word
				}

				// The token that opens a comment is skipped too, while the closing token is parsed
				// as code.
				if(!readingComment)
				{
					//Search for class identifier
					if(mode == OperationMode.SEARCH_FOR_CLASS_IDENTIFIER)
					{
						if(currentString.equals("class"))
							mode = OperationMode.SEARCH_FOR_CLASS_NAME;
					}
					//Search for class name
					else if(mode == OperationMode.SEARCH_FOR_CLASS_NAME)
					{
						mode = OperationMode.SEARCH_FOR_EXTENDS_OR_IMPLEMENTS;
						className = currentString;
					}
					//Search for extends or implements
					else if(mode == OperationMode.SEARCH_FOR_EXTENDS_OR_IMPLEMENTS)
					{
						if(currentString.equals("extends") || currentString.equals("implements"))
							mode = OperationMode.SEARCH_FOR_PARENT_NAME;
						else
						{
							//If there was no extends or implements keyword, we can add this class now.
							structure.addClass(new JavaClass(className, "java.lang.object"));
							mode = OperationMode.SEARCH_FOR_CLASS_IDENTIFIER;
						}
					}
					//Search for parent name
					else if(mode == OperationMode.SEARCH_FOR_PARENT_NAME)
					{
						// Only the single token after extends or implements becomes the parent.
						mode = OperationMode.SEARCH_FOR_CLASS_IDENTIFIER;
						//Add the class we found
						structure.addClass(new JavaClass(className, currentString));
					}
				}
			}
			in.close();
		}

		// sort must run before print and write, or directChildren lists are empty.
		structure.sort();
		structure.print();
		structure.writeToTikzTex(targetFilePath);
	}
}
