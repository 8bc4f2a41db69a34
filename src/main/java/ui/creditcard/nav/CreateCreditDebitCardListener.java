/*
 * Implemented by the fragment's component; the Hilt base fragment calls it on first attach to
 * inject the fragment.
 */
package ui.creditcard.nav;

import kh.com.sathapana.referral.ui.request_banking_service.credit_debit_card.CreateCreditDebitCardFragment;

public interface CreateCreditDebitCardListener {
    void injectCreateCardFragment(CreateCreditDebitCardFragment fragment);
}
