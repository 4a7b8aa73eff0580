package com.lannetra.telnumbercheck.ui

import android.os.Bundle
import com.lannetra.telnumbercheck.TelNumberCheckApp
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import screens.MainContent

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = application as TelNumberCheckApp
        // MainContent is a Function2<Composer, Int, Unit> lambda class; the cast gives the
        // composable lambda the type setContent takes.
        this@MainActivity.setContent(null, composableLambdaInstance(
            -430966200,
            true, MainContent(1, app)) as @Composable () -> Unit)
    }

    override fun onResume() {
        super.onResume()
        (application as TelNumberCheckApp).lifecycleState.resumed.value = false
    }
}
