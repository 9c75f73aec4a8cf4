package ru.priridex.key.ui.menu.faq.support

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.databinding.ActivitySupportBinding

/**
 * Question to support: the user writes a question and a reply e-mail, SupportVM sends it; the
 * "sent" panel then covers the form. The link asks the server for the support phone and dials it.
 */
class SupportActivity : AppCompatActivity() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var vm: SupportVM
    private lateinit var binding: ActivitySupportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // vmFactory is lateinit: injection runs before the view model is built.
        AndroidInjection.inject(this)
        binding = ActivitySupportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vm = ViewModelProvider(this, vmFactory)[SupportVM::class.java]

        binding.emailWarning.visibility = View.GONE
        binding.clQuestionSent.visibility = View.GONE

        binding.questionInput.doAfterTextChanged { vm.question.value = it?.toString() ?: "" }
        binding.emailInput.doAfterTextChanged {
            if (vm.email.value != it?.toString()) vm.email.value = it?.toString() ?: ""
        }
        // The e-mail of the account fills the field once it has loaded.
        vm.email.observe(this) {
            if (binding.emailInput.text.toString() != it) binding.emailInput.setText(it)
        }
        vm.counter.observe(this) {
            binding.counter.text = getString(R.string.support_counter, it, SupportVM.MAX_LENGTH)
        }
        vm.isButtonEnable.observe(this) { binding.sendBtn.isEnabled = it == true }
        vm.isCompleteSend.observe(this) {
            if (it == true) binding.clQuestionSent.visibility = View.VISIBLE
        }
        vm.isCompletePhone.observe(this) { phone ->
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
        vm.error.observe(this) {
            Toast.makeText(this, R.string.support_send_error, Toast.LENGTH_LONG).show()
        }

        binding.sendBtn.setOnClickListener { vm.send() }
        binding.link.setOnClickListener { vm.phoneRequest() }
        binding.positiveBtn.setOnClickListener { finish() }
        binding.imageView.setOnClickListener { onBackPressed() }
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, SupportActivity::class.java)
    }
}
