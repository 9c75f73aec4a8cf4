/*
 * Drives the fingerprint intro step. init stores the step count and position, and a button click
 * asks the view for the yes/no dialog. A yes answer saves an encoded copy of the PIN in
 * CredentialsKeystore, and either answer then moves to the next screen with the position advanced
 * by one. changeUseFingerPrint and getEncoded set and read the same encoded PIN outside this flow.
 */
package ru.priridex.key.ui.intro.fingerprint;

import javax.inject.Inject;

import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.utils.fingerprint.CryptoUtils;

public class FingerprintPresenter extends BaseMvpPresenter<FingerprintView> {

	protected final CredentialsKeystore credentialsKeystore;
	private int stepsCount;
	private int stepPosition;

	@Inject
	public FingerprintPresenter(CredentialsKeystore credentialsKeystore) {
		this.credentialsKeystore = credentialsKeystore;
	}

	void init(int stepsCount, int stepPosition) {
		this.stepsCount = stepsCount;
		this.stepPosition = stepPosition;
	}

	void onButtonClick() {
		getViewState().showUseFingerprintDialog();
	}

	void onUseFingerprint(boolean useFingerprint) {
		if(useFingerprint) {
			// Only a yes answer writes; a no answer leaves any earlier encoded PIN in place,
			// unlike changeUseFingerPrint(false), which removes it.
			String encoded = CryptoUtils.encode(credentialsKeystore.getPin());
			credentialsKeystore.setPinEncoded(encoded);
		}
		onNextSwipe();
	}
	public void changeUseFingerPrint(boolean useFingerprint) {
		if(useFingerprint) {
			String encoded = CryptoUtils.encode(credentialsKeystore.getPin());
			credentialsKeystore.setPinEncoded(encoded);
		}else{
			credentialsKeystore.removePinEncoded();
		}
	}

	public boolean getEncoded(){
		// Reports whether an encoded PIN is stored, judged by a non-empty stored string.
		return !credentialsKeystore.getPinEncoded().isEmpty();
	}

	void onNextSwipe() {
		// Advances the position by one: after init(4, 2) the complete screen opens with (4, 3).
		getViewState().openIntroCompleteScreen(stepsCount, stepPosition + 1);
	}

	void onPreviousSwipe() {
		getViewState().openPreviousScreen();
	}

}
