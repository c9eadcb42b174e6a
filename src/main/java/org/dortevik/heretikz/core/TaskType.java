/*
 * Kinds of work a Task can be created for; only one exists.
 */
package org.dortevik.heretikz.core;

public enum TaskType
{
	CREATE_BASIC_DIAGRAM
}
