// Stand-in for the private com.cjcp3 remote-switch library, which no registry serves: the web container is a plain empty screen.
package com.cjcp3.Main;

import android.app.Activity;

public class X5Activity extends Activity {
}
