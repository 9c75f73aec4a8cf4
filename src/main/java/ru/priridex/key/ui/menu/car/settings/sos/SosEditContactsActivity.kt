/*
 * Lets the user view and edit the SOS contacts of a vehicle identified by its VIN. getIntent
 * starts it with a unit id, the VIN and an initial list. It observes two LiveData streams of the
 * injected view model: the contact list, which rebuilds the adapter, and the delete result, which
 * refetches the list and shows the deleted-contact dialog. onResume shows the added-contact dialog
 * once when the stored flag is set, then refetches the contacts. The adapter reports taps to
 * onItemClicked, which either confirms deletion or opens SMS PIN entry.
 */
package ru.priridex.key.ui.menu.car.settings.sos

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.api.responses.ContactsResponse
import ru.priridex.key.databinding.EditSosContactsActivityBinding
import ru.priridex.key.ui.base.BaseMvpActivityNew
import ru.priridex.key.ui.menu.car.CarVMNew
import ru.priridex.key.ui.menu.car.settings.sos.adapter.AddContactsAdapter
import ru.priridex.key.ui.menu.car.settings.sos.sms_pin.SmsPinActivity
import ru.priridex.key.ui.rate_app.Storage

/**
 * Shows at least four SOS contact slots; a filled slot offers deletion, an empty one opens SMS PIN
 * entry to add a contact.
 */
class SosEditContactsActivity : BaseMvpActivityNew(), AddContactsAdapter.Callback {

    @Inject
    lateinit var carVMNew: CarVMNew

    /**
     * Only the contact-list observer assigns this, so reading it before the first response arrives
     * throws, because it is lateinit.
     */
    lateinit var contactsList: ArrayList<ContactsResponse.Person>
    private var _binding: EditSosContactsActivityBinding? = null

    /**
     * Valid only after onCreate has set _binding; any earlier access throws.
     */
    private val binding: EditSosContactsActivityBinding
        get() = _binding ?: throw error("Required value was null.")

    private var myAdapter: AddContactsAdapter? = null
    private var unitId = ""
    var vin = ""

    companion object {
        private const val EXTRA_UNIT_ID = "EXTRA_UNIT_ID"
        private const val EXTRA_VIN = "EXTRA_VIN"
        private const val CONTACTS_LIST = "CONTACTS_LIST"

        /**
         * Starts the activity itself and returns nothing. The list is cast to Serializable, so
         * callers must pass a serializable list such as an ArrayList.
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            unitId: String,
            vin: String,
            contactList: List<ContactsResponse.Person>
        ) {
            val intent = Intent(context, SosEditContactsActivity::class.java)
                .putExtra(EXTRA_UNIT_ID, unitId)
                .putExtra(EXTRA_VIN, vin)
                .putExtra(CONTACTS_LIST, contactList as Serializable)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = EditSosContactsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val passedArgs =
            intent.getSerializableExtra(CONTACTS_LIST) as ArrayList<ContactsResponse.Person>
        // The !! makes the activity throw if it is started without these extras, so getIntent is
        // the expected entry point.
        unitId = intent.getStringExtra(EXTRA_UNIT_ID)!!
        vin = intent.getStringExtra(EXTRA_VIN)!!

        // This loop pads the list up to four entries; a list longer than four is left as it is.
        while (passedArgs.size < 4) {
            passedArgs.add(ContactsResponse.Person("", ""))
        }

        binding.ivBack.setOnClickListener { onBackPressed() }

        // launchWhenResumed waits until the activity is resumed before it registers the observer.
        // Using the activity as the lifecycle owner ties the observer's life to the activity's.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                // Every emission triggers a refetch and the deleted-contact dialog; the emitted
                // value itself is not read.
                carVMNew.mDeleteContactPerson.observe(this@SosEditContactsActivity, {
                    carVMNew.getContactPerson(vin)
                    AddContactDialog(false).show(supportFragmentManager, null)
                })
            }
        }

        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                // The response is cast to ArrayList so the padding below can append to it in
                // place.
                carVMNew.mGetContactList.observe(this@SosEditContactsActivity, { response ->
                    contactsList = response as ArrayList<ContactsResponse.Person>
                    // Pad with empty entries so there are always at least four contact slots
                    while (contactsList.size < 4) {
                        contactsList.add(ContactsResponse.Person("", ""))
                    }
                    updateList()
                })
            }
        }
    }

    fun updateList() {
        val myList : List<ContactsResponse.Person> = contactsList
        // The adapter gets its own copy of the list, and each update replaces the adapter with a
        // new one.
        myAdapter = AddContactsAdapter(ArrayList(myList), this)
        binding.apply {
            rvContacts.setHasFixedSize(true)
            binding.rvContacts.adapter = myAdapter
        }
    }

    override fun onResume() {
        super.onResume()

        // The comparison with true also covers a null result. Clearing the flag right away means
        // the dialog shows once each time the flag is set.
        if (Storage.getBoolean(this, "IS_CONTACT_ADDED") == true) {
            AddContactDialog(true).show(supportFragmentManager, null)
            Storage.saveBoolean(Application.context, "IS_CONTACT_ADDED", false)
        }

        // The contacts are refetched on every resume, including the return from SMS PIN entry, so
        // the list shows the latest server state.
        carVMNew.getContactPerson(vin)
    }

    override fun onItemClicked(position: Int) {
        // The position indexes contactsList, which matches the copy the adapter was built from. An
        // empty phone marks a padding slot.
        val contactPhone = contactsList[position].phone.toString()
        val contactName = contactsList[position].fio.toString()

        // For example, two real contacts padded to four: a tap at position 3 finds phone "" and
        // goes to SMS PIN entry.
        if (contactPhone != "") {
            val builder = AlertDialog.Builder(this, R.style.AppTheme_Dialog_Delete)
                .setCancelable(false)
                .setTitle("Удалить контакт")
                .setMessage("Номер привязанный к тарифу \nCesar Семья")
                .setPositiveButton(R.string.leave) { dialog, which ->
                }
                .setNegativeButton(R.string.delete) { dialog, which ->

                    carVMNew.deleteContactPerson(contactName, contactPhone)
                }
                .create()
            builder.show()

            // The buttons are looked up after show(), because the dialog creates them when it is
            // shown.
            builder.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.red))
            builder.getButton(Dialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.blue_maine))
        } else {
            // After SMS PIN entry, onResume checks the IS_CONTACT_ADDED flag and refetches the
            // list.
            SmsPinActivity.getIntent(this, vin)
        }
    }
}
