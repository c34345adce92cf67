package com.dalmevio.tangshan.controller.basic_functions

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityBasicFunctionsBinding

/** Basic mode, for a user who declined the privacy policy: browsing only, no account features. */
class BasicFunctionsActivity : AppCompatActivity() {

    lateinit var binding: ActivityBasicFunctionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_basic_functions)
        binding.houseRecyclerView.layoutManager = LinearLayoutManager(this)
    }
}
