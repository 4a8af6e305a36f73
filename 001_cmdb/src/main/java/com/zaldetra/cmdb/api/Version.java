/*
 * Prints the package's specification title, version and vendor, plus its implementation version,
 * and also shows them in a dialog when a display is available.
 */
package com.zaldetra.cmdb.api;

public class Version
{
	private static String NEWLINE = System.getProperty("line.separator");
	
	public static void main(String[] args)
	{
		// Returns null when the package is not defined. Manifest attributes that are absent print
		// as "null".
		Package pk = Package.getPackage("com.zaldetra.cmdb.api");
		if (pk != null)
		{
			String msg = "Name: "+pk.getSpecificationTitle();
			msg += NEWLINE+"Version: "+pk.getSpecificationVersion();
			msg += NEWLINE+"Vendor: "+pk.getSpecificationVendor();
			msg += NEWLINE+"Build Number: "+pk.getImplementationVersion();

			System.out.println(msg);
			
			// Skipped in headless environments, where Swing dialogs throw HeadlessException.
			if (!java.awt.GraphicsEnvironment.isHeadless())
			{				
				javax.swing.JOptionPane.showMessageDialog(null, msg);
			}
		}
	}

}
