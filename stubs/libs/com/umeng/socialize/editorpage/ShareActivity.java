// Stand-in for UMeng share (com.umeng.socialize.editorpage.ShareActivity): a plain screen (the app
// only names it as a Dagger injection target).
package com.umeng.socialize.editorpage;

import android.app.Activity;

public class ShareActivity extends Activity {
}
