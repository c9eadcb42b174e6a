/*
 * Holds shared token strings and rewrites Java type names for LaTeX, turning angle brackets into
 * math-mode angle symbols.
 */
package org.dortevik.heretikz.core;

import java.util.regex.Matcher;

public class StringConverter
{
	static String leftAnglePreReplacement =
		Matcher.quoteReplacement("<");
	static String rightAnglePreReplacement =
		Matcher.quoteReplacement(">");
	static String leftAngleLaTex =
		Matcher.quoteReplacement("$\\langle$");
	static String rightAngleLaTex =
		Matcher.quoteReplacement("$\\rangle$");
	static String beginMultiLineCommentJavaDoc =
		Matcher.quoteReplacement("/**");
	static String beginMultiLineComment =
		Matcher.quoteReplacement("/*");
	static String beginSingleLineComment =
		Matcher.quoteReplacement("//");
	static String endMultiLineComment =
		Matcher.quoteReplacement("*/");
	
	public static String convertJavaToLatex(String javaString)
	{
		String newString = "";
		// The first replaceAll argument is a regex in which < and > are literal, and the quoted
		// replacement keeps $ and backslash literal, so List<T> becomes List$\langle$T$\rangle$.
		newString = javaString.replaceAll(leftAnglePreReplacement, leftAngleLaTex);
		newString = newString.replaceAll(rightAnglePreReplacement, rightAngleLaTex);
		//Remove braces
		if(newString.endsWith("{"))
			newString = newString.replace("{", "");

		// A trailing brace, as in Foo{, causes every brace in the string to be removed, not only
		// the last one.
		return newString;
	}
}
