/*
 * Copies the "cityspot_db" asset byte for byte to the app's database path, creating the parent
 * directory if it is missing and overwriting any existing file. Any exception is logged and
 * swallowed, so the caller carries on even if the copy fails.
 */
package com.velnotor.cityspot;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class spot_copyDatabase 
{
	Context c;
	public void copy(AssetManager am,Context con)
	{
		
		try
		{
			c=con;
			File f=con.getDatabasePath("cityspot_db").getParentFile();
			if(f.exists())
				 copyFile(am);
			else
			{
				f.mkdir();
				copyFile(am);
			}
		}
		catch(Exception e)
		{
			String TAG="tag";
			Log.e(TAG,e.getMessage());
		}
	}
	
	private void copyFile(AssetManager am) throws IOException
	{
		
		InputStream in=am.open("cityspot_db");
		OutputStream out=new FileOutputStream(c.getDatabasePath("cityspot_db"));
		// Reads in 1 KB chunks; read returns -1 at end of stream, and only the bytes actually read
		// are written.
		byte[] buffer=new byte[1024];
		int read;
		
		while(true)
		{
			read=in.read(buffer);
			if(read==-1)
				break;
			out.write(buffer, 0, read);
		}
		in.close();
		out.flush();
		out.close();
	}
}
