/*
 * Runs a small loan calculator inside a list row. Tabs choose a loan type, one slider chooses an
 * amount from that type's list, another chooses a term, and a button opens the URL that the
 * current loan builds. updateValues replaces the shared Loan with a fresh one for the chosen type
 * and resets the sliders and labels to its defaults. The listeners then write into that Loan.
 */
package jalrefen.mobil.android.jalrefen.adapters.viewholders;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import jalrefen.mobil.android.jalrefen.HApp;
import jalrefen.mobil.android.jalrefen.R;
import jalrefen.mobil.android.jalrefen.enums.LoanType;
import jalrefen.mobil.android.jalrefen.model.Loan;

public class LoanViewHolder extends RecyclerView.ViewHolder {
    LoanType loanType;
    Loan loan;

    /**
     * Format strings are resolved when the holder is created and filled with an amount or a term
     * count, and the maturity strings are used as they are. Field initializers run before the
     * constructor body, so these are ready for the first updateValues.
     */
    String tl = HApp.getStrWithID(R.string.loan_money);
    String month = HApp.getStrWithID(R.string.loan_month);
    String year = HApp.getStrWithID(R.string.loan_year);
    String maturityM = HApp.getStrWithID(R.string.loan_maturity_m);
    String maturityY = HApp.getStrWithID(R.string.loan_maturity_y);

    private TextView showBidsTv;

    private SeekBar moneySb;
    private TextView moneyTv;
    private TextView moneyMinTv;
    private TextView moneyMaxTv;

    private SeekBar termSb;
    private TextView termTitleTv;
    private TextView termTv;
    private TextView termMinTv;
    private TextView termMaxTv;


    private TabLayout tabsTl;

    public LoanViewHolder(View view) {
        super(view);

        moneySb = view.findViewById(R.id.sb_loan_money);
        moneyTv = view.findViewById(R.id.txt_loan_money_current);
        moneyMinTv = view.findViewById(R.id.txt_loan_money_min);
        moneyMaxTv = view.findViewById(R.id.txt_loan_money_max);

        termSb = view.findViewById(R.id.sb_loan_term);
        termTitleTv = view.findViewById(R.id.txt_loan_term_current_title);
        termTv = view.findViewById(R.id.txt_loan_term_current);
        termMinTv = view.findViewById(R.id.txt_loan_term_min);
        termMaxTv = view.findViewById(R.id.txt_loan_term_max);

        tabsTl = view.findViewById(R.id.tl_laon_tabs);

        showBidsTv = view.findViewById(R.id.btn_loan_show_bids);

        setUIViews();
    }

    private void setUIViews() {

        loanType = LoanType.PERSONAL;

        updateValues();

        showBidsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads loan at tap time, so the URL reflects the latest tab and slider choices.
                HApp.getH().getPageController().openExternal(loan.generateUrl());
            }
        });

        moneySb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Only user drags change the index, so programmatic setProgress calls from
                // updateValues are ignored here.
                if (b) {
                    loan.amountIndex = seekBar.getProgress();
                    moneyTv.setText(String.format(tl, loan.amounts[loan.amountIndex]));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        termSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress 0 means a term of 1, so with a maxTerm of 36 the slider runs from 0 to
                // 35 for 1 to 36. With no fromUser check, programmatic changes also write
                // loan.term.
                loan.term = seekBar.getProgress() + 1;

                String termStr = (loanType == LoanType.HOUSING) ? year : month;
                termTv.setText(String.format(termStr, loan.term));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        tabsTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is passed to LoanType.fromInt, so the tab order must match that
                // mapping.
                loanType = LoanType.fromInt(tab.getPosition());
                updateValues();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void updateValues() {
        loan = new Loan(loanType);

        String yearMonth = (loanType == LoanType.HOUSING) ? year : month;
        String maturity = (loanType == LoanType.HOUSING) ? maturityY : maturityM;

        // The maximum is the last index, so five amounts give a slider range of 0 to 4.
        moneySb.setMax(loan.amounts.length - 1);
        moneySb.setProgress(loan.amountIndex);

        // Once the listener is registered, setMax can clamp the progress and fire it, which
        // overwrites loan.term. The default is saved and restored, so with a default of 12
        // progress 11 is set and the listener writes 12 back.
        int defaultTerm = loan.term;
        termSb.setMax(loan.maxTerm - 1);
        loan.term = defaultTerm;
        termSb.setProgress(defaultTerm - 1);

        moneyMinTv.setText(String.format(tl, loan.amounts[0]));
        moneyMaxTv.setText(String.format(tl, loan.amounts[loan.amounts.length - 1]));
        moneyTv.setText(String.format(tl, loan.amounts[loan.amountIndex]));

        termMinTv.setText(String.format(yearMonth, 1));
        termMaxTv.setText(String.format(yearMonth, loan.maxTerm));
        termTv.setText(String.format(yearMonth, loan.term));

        termTitleTv.setText(maturity);
    }

    /**
     * Does nothing: the calculator keeps the state it set up in the constructor.
     */
    public void setData() {

    }
}
