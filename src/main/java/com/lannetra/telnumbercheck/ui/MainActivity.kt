package com.lannetra.telnumbercheck.ui

import android.os.Bundle
import com.lannetra.telnumbercheck.TelNumberCheckApp
import c.l_2
import d.f_2
import R.a_2
import screens.MainContent

class MainActivity : l_2() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val app = application as TelNumberCheckApp
        f_2.a(this@MainActivity, a_2(
            -430966200,
            MainContent(1, app), true))
    }

    override fun onResume() {
        super.onResume()
        (application as TelNumberCheckApp).lifecycleState.resumed.value = false
    }
}
