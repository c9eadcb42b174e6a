/*
 * Exception that holds a message and reports it through getMessage with a fixed class-name prefix.
 */
package org.dortevik.heretikz.core;

public class InvalidArgumentsException
extends Exception
{
	private String errorMessage;
	
	public InvalidArgumentsException(String errorMessage)
	{
		this.errorMessage = errorMessage;
	}
	
	@Override
	public String getMessage()
	{
		return "InvalidArgumentsException: " + errorMessage;
	}
}
