// Stand-in for UCrop's crop screen (the served UCrop is pre-AndroidX and unusable). The app only
// names the class, to keep resume ads off while it is in front; this screen crops nothing.
package com.yalantis.ucrop;

import androidx.appcompat.app.AppCompatActivity;

public class UCropActivity extends AppCompatActivity {
}
