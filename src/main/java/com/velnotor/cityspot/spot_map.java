/*
 * Placeholder activity with no layout or behavior of its own.
 */
package com.velnotor.cityspot;

import android.app.Activity;

public class spot_map extends Activity
{

}
