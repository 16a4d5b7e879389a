/*
 * Shows a secondary menu dialog of operation buttons (articles, families, cash closing, closed
 * tickets, payment and collection entries, stock transfers and others), laid out in up to five
 * columns. onCreate inflates the layout and gives each button its own listener object built with
 * this dialog, so those listeners can reach its fields and call methods such as anotarCobro,
 * anotarPago, showMoreOptions and openTraspasos. It then sizes, labels, colours, hides and
 * disables the buttons from static settings in AppConfig, AppFlags, DbConnection, Menu and
 * pendientes. Styling is applied in layers that overwrite earlier ones on the same button, so the
 * order of blocks in onCreate decides the final look.
 */
package com.bratatix.tpvand2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import bf.LayoutUtils;

import com.bratatix.loomis_pda.R;
import com.bratatix.tpvand2.activities.traspasos_almacenes.TraspasosAlmacenesActivity;
import com.bratatix.tpvand2.dialogs.MasOpcionesPedidosDialog;

import m8.ButtonDrawables;

import o8.PaymentMode;

import s8.PaymentLauncher;

import settings.AppConfig;

public class MoreOptionsDialog extends Dialog {
    /**
     * The context given to the constructor; the permission checks, the transfer activity start and
     * the nested options dialog all use it, while the styling code in onCreate uses getContext()
     * instead.
     */
    Context cx;
    ParentScreen parent;
    /**
     * Fields without the private modifier can be reached by other classes in this package, such as
     * the listener classes. Every button field stays null until onCreate assigns it.
     */
    Button hideButton;
    Button familiesButton;
    private Button managementButton;
    private Button changeDeclaredButton;
    private Button closedTicketsButton;
    Button soldOutButton;
    private Button reportsButton;
    private Button syncButton;
    private Button clockButton;
    private Button searchButton;
    Button moreButton;
    private Button moreButton2;
    private Button clearPrintButton;
    private Button reloadDbButton;
    private Button albcpraButton;
    private Button reservasButton;
    private Button extraButton;
    /**
     * These button fields belong to each dialog and are assigned by its onCreate.
     */
    public Button anotPagoButton;
    public Button anotCobroButton;
    Button articlesButton;
    Button cierreCajaButton;
    public Button cajonAutButton;
    Button editButtonsButton;
    /**
     * Set from Utils2.accountConcepts() by anotarCobro and anotarPago, but only when
     * DbConnection.I equals "100". Otherwise it keeps its previous value, which is null before any
     * such call.
     */
    String[] lastOptionsItems;
    private Button traspasosButton;
    private Button changeStationButton;
    /**
     * The five column containers. onCreate gives each of them the same width and resizes every
     * direct Button child inside them.
     */
    private LinearLayout mainLayout;
    private LinearLayout layoutFamilias;
    private LinearLayout layoutGroup2;
    private LinearLayout layoutGroup3;
    private LinearLayout layoutGroup4;
    private LinearLayout layoutCol5;
    /**
     * Only stores the context and the parent. No view exists yet, so every button field stays null
     * until onCreate runs when the dialog is first created.
     */
    public MoreOptionsDialog(Context context, Integer x, ParentScreen parent) {
        super(context);
        cx=context;
        this.parent=parent;
    }
    /**
     * Launches the collection flow and closes the dialog only when DbConnection.checkPermission accepts
     * "ANOTARCOBR"; otherwise the dialog stays open. With DbConnection.I equal to "100",
     * Utils2.accountConcepts() is stored in lastOptionsItems before launching.
     */
    final void anotarCobro() {
        if(DbConnection.checkPermission(cx, "ANOTARCOBR")) {
            if(DbConnection.I.equals("100")){
                lastOptionsItems=Utils2.accountConcepts();
            }
            PaymentLauncher.show(pendientes.instance, PaymentMode.MODO_COBRO,true,null);
            dismiss();
        }
    }
    /**
     * Same flow as anotarCobro, but with the ANOTARPAGO permission and PaymentMode.MODO_PAGO. If
     * the check fails, the dialog stays open and nothing is launched.
     */
    final void anotarPago() {
        if(DbConnection.checkPermission(cx, "ANOTARPAGO")) {
            if(DbConnection.I.equals("100")){
                lastOptionsItems=Utils2.accountConcepts();
            }
            PaymentLauncher.show(pendientes.instance, PaymentMode.MODO_PAGO,true,null);
            dismiss();
        }
    }
    /**
     * Opens the nested options dialog on top of this one without dismissing it.
     * MoreOrderOptionsCallback is handed this dialog as its owner.
     */
    final void showMoreOptions() {
        new MasOpcionesPedidosDialog(cx,new MoreOrderOptionsCallback(this)).show();
    }
    final void clearState() {

    }
    /**
     * Starts the transfer activity from cx and dismisses straight away. No permission check runs
     * first, unlike anotarCobro and anotarPago.
     */
    final void openTraspasos() {
        TraspasosAlmacenesActivity.start(cx);
        dismiss();
    }
    /**
     * Runs in four phases: look up views and attach listeners, size the columns and buttons, set
     * labels and text sizes, then apply colours, visibility and enabled state. A later phase
     * overwrites an earlier one on the same button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, so this line
        // must come before setContentView. The findViewById calls below return null until
        // setContentView has run.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_mas);
        // The IDs are resolved against the dialog_mas layout just set as content.
        mainLayout=(LinearLayout)findViewById(R.id.LY_1);
        layoutFamilias=(LinearLayout)findViewById(R.id.LinearLayout44);
        layoutGroup2=(LinearLayout)findViewById(R.id.LinearLayout45);
        layoutGroup3=(LinearLayout)findViewById(R.id.LinearLayout46);
        layoutGroup4=(LinearLayout)findViewById(R.id.LinearLayout47);
        layoutCol5=(LinearLayout)findViewById(R.id.ly_col5);
        // Each listener receives this dialog, so a click can call back into its methods or read
        // its fields.
        hideButton=(Button)findViewById(R.id.Button_ocultar);
        hideButton.setOnClickListener(new HideButtonListener(this));
        syncButton=(Button)findViewById(R.id.BT_SINCRONIZA_COMODIN);
        syncButton.setOnClickListener(new SyncComodinListener(this));
        articlesButton =(Button)findViewById(R.id.Button_articulos);
        articlesButton.setOnClickListener(new ArticlesClickListener(this));
        // Held only in this local variable, not in a field, so no code outside onCreate reaches
        // the cash button.
        Button cashButton = (Button) findViewById(R.id.BT_EFECTIVO);
        cashButton.setOnClickListener(new CashClickListener(this));
        clockButton=(Button)findViewById(R.id.BT_FICHAR);
        clockButton.setOnClickListener(new ClockClickListener(this));
        albcpraButton=(Button)findViewById(R.id.BT_ALBCPRA);
        albcpraButton.setOnClickListener(new AlbcpraClickListener(this));
        reservasButton=(Button)findViewById(R.id.BT_RESERVAS);
        reservasButton.setOnClickListener(new ReservasClickListener(this));
        cajonAutButton=(Button)findViewById(R.id.BT_CAJONAUT);
        cajonAutButton.setOnClickListener(new CajonAutClickListener(this));
        soldOutButton =(Button)findViewById(R.id.BT_AGOTADO);
        soldOutButton.setOnClickListener(new SoldOutClickListener(this));
        reportsButton=(Button)findViewById(R.id.BT_INFORMES);
        reportsButton.setOnClickListener(new ReportsClickListener(this));
        managementButton =(Button)findViewById(R.id.BT_GESTION);
        managementButton.setOnClickListener(new ManagementClickListener(this));
        changeStationButton =(Button)findViewById(R.id.bt_cambio_puesto);
        changeStationButton.setOnClickListener(new ChangeStationClickListener(this));
        // INVISIBLE rather than GONE keeps the button's slot, so the column layout stays the same
        // in both styles.
        if(AppFlags.loomisStyle)
        {
            changeStationButton.setVisibility(View.VISIBLE);
        }
        else
        {
            changeStationButton.setVisibility(View.INVISIBLE);
        }
        familiesButton =(Button)findViewById(R.id.Button_familias);
        familiesButton.setOnClickListener(new FamiliesClickListener(this));
        cierreCajaButton=(Button)findViewById(R.id.BT_CERRAR_CAJA);
        cierreCajaButton.setOnClickListener(new CloseCashClickListener(this));
        editButtonsButton=(Button)findViewById(R.id.BT_EDICION_BOTONES_FUNCION);
        editButtonsButton.setOnClickListener(new EditButtonsClickListener(this));
        reloadDbButton=(Button)findViewById(R.id.BT_RELOAD_DB);
        reloadDbButton.setOnClickListener(new ReloadDbClickListener(this));
        clearPrintButton=(Button)findViewById(R.id.BT_LIMPIARIMP);
        clearPrintButton.setOnClickListener(new ClearPrintClickListener(this));
        searchButton=(Button)findViewById(R.id.BT_BUSCAR);
        searchButton.setOnClickListener(new SearchClickListener(this));
        changeDeclaredButton =(Button)findViewById(R.id.BT_CAMBIAR_DECLARADO);
        // The listener below is still attached, but an INVISIBLE view receives no touches, so the
        // button cannot be clicked in this style.
        if(AppFlags.loomisStyle)
        {
            changeDeclaredButton.setVisibility(View.INVISIBLE);
        }
        changeDeclaredButton.setOnClickListener(new ChangeDeclaredClickListener(this));
        closedTicketsButton=(Button)findViewById(R.id.BT_TICKETSCERRADOS);
        closedTicketsButton.setOnClickListener(new ClosedTicketsClickListener(this));
        moreButton=(Button)findViewById(R.id.BT_VARIOSMAS);
        moreButton2=(Button)findViewById(R.id.BT_VARIOSMAS2);
        moreButton.setOnClickListener(new MoreClickListener(this));
        moreButton2.setOnClickListener(new More2ClickListener(this));
        anotPagoButton=(Button)findViewById(R.id.BT_ANOTPAGO);
        anotPagoButton.setOnClickListener(new AnotPagoClickListener(this));
        anotCobroButton=(Button)findViewById(R.id.BT_ANOTCOBRO);
        anotCobroButton.setOnClickListener(new AnotCobroClickListener(this));
        extraButton=(Button)findViewById(R.id.button11);
        extraButton.setOnClickListener(new Key12ClickListener(this));
        traspasosButton=(Button)findViewById(R.id.button14);
        traspasosButton.setOnClickListener(new TraspasosClickListener(this));
        // Without DbConnection.fifthColumn there is no fifth column. With it, moreButton2 takes
        // over and moreButton stays INVISIBLE to hold its slot.
        if(!DbConnection.fifthColumn) {
            // GONE removes the whole fifth column from the layout, including any buttons inside
            // it.
            layoutCol5.setVisibility(View.GONE);
        }
        else {
            moreButton.setVisibility(View.INVISIBLE);
            moreButton2.setVisibility(View.VISIBLE);
            managementButton.setVisibility(View.VISIBLE);
        }
        searchButton.setPadding(10, 10, 10, 10);
        // Button width is the smaller of TextScale.buttonWidth less buttonMargin and a fifth of
        // pendientes.screenWidth after subtracting LayoutUtils.dpToPx(5.0) four times and ten
        // buttonMargin gaps. Example: screenWidth=1000, LayoutUtils.dpToPx(5.0)=10,
        // buttonMargin=4, buttonWidth=150 gives min(146, (1000-20-20-40)/5=184) = 146.
        int anch=Math.min((int) Math.round(TextScale.buttonWidth)-pendientes.buttonMargin, (pendientes.screenWidth- LayoutUtils.dpToPx(5.0)*2-LayoutUtils.dpToPx(5.0)*2-pendientes.buttonMargin*10)/5);
        // Height is about 110% of TextScale.buttonHeight less buttonMargin, using integer division:
        // buttonHeight=60, buttonMargin=4 gives 60+6-4=62.
        LinearLayout.LayoutParams lp2=new LinearLayout.LayoutParams(
                anch,
                (int)Math.round(TextScale.buttonHeight)+(int)Math.round(TextScale.buttonHeight)/10-pendientes.buttonMargin
        );

        // The left margin is half of buttonMargin and the top margin is the full buttonMargin;
        // right and bottom are 0. With buttonMargin=4 this gives left 2 and top 4. This one
        // LayoutParams object is shared by every button it is set on, so changing lp2 afterwards
        // would affect all of them.
        lp2.setMargins(pendientes.buttonMargin/2, pendientes.buttonMargin, 0, 0);
        // Only direct Button children are changed. Nested layouts and other views keep their own
        // params, padding and drawable padding.
        int numchi=layoutFamilias.getChildCount();
        for(int i=0;i<numchi;i++) {
            View v=layoutFamilias.getChildAt(i);
            if(v instanceof Button) {
                ((Button)v).setLayoutParams(lp2);
                ((Button) v).setCompoundDrawablePadding(10);
                ((Button) v).setPadding(10, 10, 10, 10);
            }
        }
        int numchi2=layoutGroup2.getChildCount();
        for(int i=0;i<numchi2;i++) {
            View v=layoutGroup2.getChildAt(i);
            if(v instanceof Button) {
                ((Button)v).setLayoutParams(lp2);
                ((Button) v).setCompoundDrawablePadding(10);
                ((Button) v).setPadding(10, 10, 10, 10);
            }
        }
        int numchi3=layoutGroup3.getChildCount();
        for(int i=0;i<numchi3;i++) {
            View v=layoutGroup3.getChildAt(i);
            if(v instanceof Button) {
                ((Button)v).setLayoutParams(lp2);
                ((Button) v).setCompoundDrawablePadding(10);
                ((Button) v).setPadding(10, 10, 10, 10);
            }
        }
        int numchi4=layoutGroup4.getChildCount();
        for(int i=0;i<numchi4;i++) {
            View v=layoutGroup4.getChildAt(i);
            if(v instanceof Button) {
                ((Button)v).setLayoutParams(lp2);
                ((Button) v).setCompoundDrawablePadding(10);
                ((Button) v).setPadding(10, 10, 10, 10);
            }
        }
        // The fifth column is sized even when it was set GONE above, so its buttons already have
        // the common size if it is shown.
        int numchi5=layoutCol5.getChildCount();
        for(int i=0;i<numchi5;i++) {
            View v=layoutCol5.getChildAt(i);
            if(v instanceof Button) {
                ((Button)v).setLayoutParams(lp2);
                ((Button) v).setCompoundDrawablePadding(10);
                ((Button) v).setPadding(10, 10, 10, 10);
            }
        }
        // Set outside the column loops, so search and hide get lp2 even if they are not direct
        // children of the five columns.
        searchButton.setLayoutParams(lp2);
        hideButton.setLayoutParams(lp2);
        // Column width is 1.5*buttonMargin wider than the button when the TextScale bound applies
        // (buttonWidth=150, buttonMargin=4: 152 against 146), leaving room for the button's
        // buttonMargin/2 left margin. When the screen bound is smaller, both widths take the same
        // value.
        int anch2 = Math.min((int)Math.round(TextScale.buttonWidth) + pendientes.buttonMargin / 2,
                (pendientes.screenWidth- LayoutUtils.dpToPx(5.0)*2-LayoutUtils.dpToPx(5.0)*2-pendientes.buttonMargin*10)/5);

        // Every column shares this one width with WRAP_CONTENT height, so all columns line up at
        // the same width.
        LinearLayout.LayoutParams lp3=new LinearLayout.LayoutParams(anch2,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutFamilias.setLayoutParams(lp3);
        layoutGroup2.setLayoutParams(lp3);
        layoutGroup3.setLayoutParams(lp3);
        layoutGroup4.setLayoutParams(lp3);
        layoutCol5.setLayoutParams(lp3);
        // In setTextSize, unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is in raw pixels. For
        // example, buttonTextSize=17.6 rounds to 18 px.
        int texsi2 = (int)Math.round(TextScale.buttonTextSize);
        searchButton.setTextSize(0, texsi2);
        hideButton.setTextSize(0, texsi2);
        reportsButton.setTextSize(0, texsi2);
        anotCobroButton.setTextSize(0, texsi2);
        anotPagoButton.setTextSize(0, texsi2);
        editButtonsButton.setTextSize(0, texsi2);
        changeDeclaredButton.setTextSize(0, texsi2);
        albcpraButton.setTextSize(0, texsi2);
        moreButton.setTextSize(0, texsi2);
        moreButton2.setTextSize(0, texsi2);
        clearPrintButton.setTextSize(0, texsi2);
        closedTicketsButton.setTextSize(0, texsi2);
        clockButton.setTextSize(0, texsi2);
        familiesButton.setTextSize(0, texsi2);
        managementButton.setTextSize(0, texsi2);
        articlesButton.setTextSize(0, texsi2);
        cierreCajaButton.setTextSize(0, texsi2);
        soldOutButton.setTextSize(0, texsi2);
        cajonAutButton.setTextSize(0, texsi2);
        cashButton.setTextSize(0, texsi2);
        reloadDbButton.setTextSize(0, texsi2);
        // Each pendientes.setUpButton call is followed by setTextSize(0, texsi2), so that size is
        // the one left in effect whatever setUpButton did.
        pendientes.setUpButton(articlesButton, "ART", pendientes.getInstance().getResources().getString( R.string.GESTION_DE_ARTICULOS), 3, false);
        articlesButton.setTextSize(0, texsi2);
        if(AppFlags.loomisStyle&&LayoutUtils.isSmallScreen()) {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so this 7 sp size follows the user's font
            // scale and replaces the pixel size set just before, but only on small screens in this
            // style.
            articlesButton.setTextSize(2,7.0f);
        }
        pendientes.setUpButton(familiesButton, "FAM", pendientes.getInstance().getResources().getString( R.string.GESTION_DE_FAMILIAS), 3, false);
        familiesButton.setTextSize(0, texsi2);
        if(AppFlags.loomisStyle&&LayoutUtils.isSmallScreen()) {
            familiesButton.setTextSize(2,7.0f);
        }
        // Closed tickets goes through no setUpButton call. On small screens in this style, only
        // its text size changes here.
        if(AppFlags.loomisStyle&&LayoutUtils.isSmallScreen()) {
            closedTicketsButton.setTextSize(2,7.0f);
        }
        pendientes.setUpButton(managementButton, "GES","GESTION",3,false);
        managementButton.setTextSize(0,texsi2);
        pendientes.setUpButton(reportsButton,"INF",reportsButton.getText().toString(),3,false);
        reportsButton.setTextSize(0,texsi2);
        pendientes.setUpButton(clockButton,"FCH","FICHAR",3,false);
        clockButton.setTextSize(0, texsi2);
        // Hidden in this style but keeps its slot. With DbConnection.hideSecondaryButtons, a later
        // step turns it GONE.
        if(AppFlags.loomisStyle){
            clockButton.setVisibility(View.INVISIBLE);
        }
        pendientes.setUpButton(cashButton, "CB", pendientes.getInstance().getResources().getString(R.string.CAMBIO), 2, false);
        cashButton.setTextSize(0, texsi2);
        // The smaller texsi2 - 4 is in effect only while setUpButton runs; texsi2 is restored
        // right after.
        editButtonsButton.setTextSize(0, texsi2 - 4);
        pendientes.setUpButton(editButtonsButton,"AP","Aspecto pantalla",2,false);
        editButtonsButton.setTextSize(0, texsi2);
        if(AppFlags.loomisStyle) {
            editButtonsButton.setVisibility(View.INVISIBLE);
        }
        reloadDbButton.setTextSize(0, texsi2 - 4);
        pendientes.setUpButton(reloadDbButton, "RD", "RECARGAR DATOS", 2, false);
        reloadDbButton.setTextSize(0, texsi2);
        if(AppFlags.loomisStyle&&LayoutUtils.isSmallScreen()) {
            reloadDbButton.setTextSize(2,7.0f);
        }
        pendientes.setUpButton(cierreCajaButton, "CR", pendientes.getInstance().getResources().getString(R.string.CIERRE_DE_CAJA), 2, false);
        cierreCajaButton.setTextSize(0, texsi2);
        // With cancelable set to false, the back key and touches outside the dialog do not close
        // it. Only dismiss calls, such as those in the action methods, close it.
        this.setCancelable(false);
        // The label depends on AppConfig.useCitas: "CIT"/"CITAS" when true, "RSV"/"RESERVAS"
        // otherwise.
        if(!AppConfig.useCitas.getBoolean()) {
            pendientes.setUpButton(reservasButton, "RSV", "RESERVAS", 3, false);
            reservasButton.setTextSize(0, texsi2);
        }
        else{
            pendientes.setUpButton(reservasButton, "CIT", "CITAS", 3, false);
            reservasButton.setTextSize(0, texsi2);
        }
        // Only ever made visible here; without showCajonAut the button keeps the visibility of the
        // layout.
        if(pendientes.showCajonAut) {
            cajonAutButton.setVisibility(View.VISIBLE);
        }

        // Only when DbConnection.I equals "100" does the button get this label. Otherwise it keeps
        // the text from the layout.
        if (DbConnection.I.equals("100")){
            pendientes.setUpButton(cajonAutButton, "CJA", "CAJON AUT.", 3, false);
            cajonAutButton.setTextSize(0, texsi2);
        }
        // Utils2.csvContains tests the buttonTheme value against the listed codes. The same list
        // is checked again further down, and the check with the opposite result decides which
        // painting block runs.
        if(Utils2.csvContains("1,2,3,4,6,11,10",AppConfig.buttonTheme.getString())) {
            final ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            if(AppFlags.loomisStyle) {
                // Repaints every button under the content root with the base colour scaled by
                // 0.95. The per-button drawables set right after replace that colour on the named
                // buttons.
                Utils2.paintAllButtons(viewGroup, Utils2.scaleColor(getContext().getResources().getColor(R.color.gris_btn_loomis),0.95f),false);
            }
            else {
                Utils2.paintAllButtons(viewGroup, Utils2.scaleColor(AppConfig.backgroundColor.getColor(),0.95f),false);
            }
            // With AppFlags.plainButtons true, these buttons keep the uniform colour painted just
            // above.
            if(!AppFlags.plainButtons) {
                articlesButton.setBackgroundDrawable(ButtonDrawables.button(pendientes.getInstance().getResources().getColor(R.color.colorBotonTicket),AppConfig.textColor.getColor(), null, null,false));
                familiesButton.setBackgroundDrawable(ButtonDrawables.button(Color.parseColor("#ff0000ff"), AppConfig.textColor.getColor(), null, null,false));
                cierreCajaButton.setBackgroundDrawable(ButtonDrawables.button(Color.parseColor("#ffff9900"), AppConfig.textColor.getColor(), null, null,false));
                closedTicketsButton.setBackgroundDrawable(ButtonDrawables.button(Color.parseColor("#ffff0000"), AppConfig.textColor.getColor(), null, null,false));
                clockButton.setBackgroundDrawable(ButtonDrawables.button(Color.parseColor("#ff996633"), Color.WHITE, null, null,false));
                searchButton.setBackgroundDrawable(ButtonDrawables.button(Color.parseColor("#ff004d00"), Color.WHITE, null, null, false));
                cajonAutButton.setBackgroundDrawable(ButtonDrawables.button(Color.parseColor("#FF660066"), AppConfig.textColor.getColor(), null, null, false));
                // Cash closing is the only one in this group whose text colour changes here. The
                // others get their text colour in later steps.
                cierreCajaButton.setTextColor(Color.WHITE);
            }
        }
        // These text colours apply whatever theme was chosen. Some of them are replaced later by
        // white, either unconditionally or when plainButtons is off.
        mainLayout.setBackgroundColor(AppConfig.backgroundColor.getColor());
        hideButton.setTextColor(AppConfig.textColor.getColor());
        closedTicketsButton.setTextColor(AppConfig.textColor.getColor());
        reportsButton.setTextColor(AppConfig.textColor.getColor());
        moreButton.setTextColor(AppConfig.textColor.getColor());

        moreButton2.setTextColor(AppConfig.textColor.getColor());
        clearPrintButton.setTextColor(AppConfig.textColor.getColor());
        anotPagoButton.setTextColor(AppConfig.textColor.getColor());
        editButtonsButton.setTextColor(AppConfig.textColor.getColor());
        anotCobroButton.setTextColor(AppConfig.textColor.getColor());
        changeDeclaredButton.setTextColor(AppConfig.textColor.getColor());
        // The opposite of the earlier theme test, so exactly one of the two painting blocks runs
        // for any buttonTheme value.
        if(!Utils2.csvContains("1,2,3,4,6,11,10",AppConfig.buttonTheme.getString())) {
            final ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            // With a fifth column, all buttons are painted with the background colour scaled by
            // 0.97. Without it, Utils2.paintButtons uses the configured buttonColor.
            if(DbConnection.fifthColumn) {
                Utils2.paintAllButtons(viewGroup, Utils2.scaleColor(AppConfig.backgroundColor.getColor(),0.97f),true);
            }
            else {
                Utils2.paintButtons(viewGroup, true, AppConfig.buttonColor.getColor(), true);
            }
        }
        // highlightArticles, highlightSoldOut and highlightFamilies select the highlighted drawable
        // for articles, sold-out and families; when highlightArticles or highlightFamilies is
        // false, articles and families fall back to the listed-code styling.
        if(pendientes.highlightArticles){
            articlesButton.setBackgroundDrawable(ButtonDrawables.highlightedButton(pendientes.getInstance().getResources().getColor(R.color.colorBotonTicket), Color.WHITE, null, null,null,false));
            articlesButton.setTextColor(Color.WHITE);
        }
        else if(Utils2.csvContains("1,2,3,4,6,11,10",AppConfig.buttonTheme.getString())) {
            articlesButton.setBackgroundDrawable(ButtonDrawables.button(pendientes.getInstance().getResources().getColor(R.color.colorBotonTicket), Color.WHITE, null, null,false));
        }
        if(pendientes.highlightSoldOut){
            soldOutButton.setBackgroundDrawable(ButtonDrawables.highlightedButton(pendientes.getInstance().getResources().getColor(R.color.colorBotonTicket), Color.WHITE, null, null,null,false));
            soldOutButton.setTextColor(Color.WHITE);
        }
        if(pendientes.highlightFamilies){
            familiesButton.setBackgroundDrawable(ButtonDrawables.highlightedButton(pendientes.getInstance().getResources().getColor(R.color.colorBotonTicket), Color.WHITE, null, null,null,false));
            familiesButton.setTextColor(Color.WHITE);
        }
        else if(Utils2.csvContains("1,2,3,4,6,11,10",AppConfig.buttonTheme.getString())) {
            familiesButton.setBackgroundDrawable(ButtonDrawables.button(pendientes.getInstance().getResources().getColor(R.color.colorPreticketTicketEmitido), Color.WHITE, null, null,false));
        }
        // Forced to white after the highlight branches, so articles and families always end with
        // white text, whichever drawable they got.
        articlesButton.setTextColor(Color.WHITE);
        familiesButton.setTextColor(Color.WHITE);
        // With AppFlags.plainButtons set, these four buttons keep the textColor given earlier, or
        // for search and clock whatever the layout or setUpButton left.
        if(!AppFlags.plainButtons) {
            cajonAutButton.setTextColor(Color.WHITE);
            clockButton.setTextColor(Color.WHITE);
            closedTicketsButton.setTextColor(Color.WHITE);
            searchButton.setTextColor(Color.WHITE);
        }
        // With hideSecondaryButtons, changeDeclaredButton goes INVISIBLE and keeps its slot, while
        // the others are GONE and give up their space.
        if(DbConnection.hideSecondaryButtons){
            changeDeclaredButton.setVisibility(View.INVISIBLE);
            albcpraButton.setVisibility(View.GONE);
            soldOutButton.setVisibility(View.GONE);
            reservasButton.setVisibility(View.GONE);
            clockButton.setVisibility(View.GONE);
            clearPrintButton.setVisibility(View.GONE);
        }
        // An empty sync command hides the button but keeps its slot. Any other value shows it,
        // even if the layout had it hidden.
        if(Utils2.safeString(AppConfig.syncCommand.getString()).equals("")){
            syncButton.setVisibility(View.INVISIBLE);
        }
        else{
            syncButton.setVisibility(View.VISIBLE);
        }
        // Runs after the sync check, so its INVISIBLE replaces a VISIBLE set there. Reports,
        // articles, albcpra and clear print give up their space, while change-declared, sync and
        // management keep theirs.
        if(Utils2.safeString("loomis_pda").contains("pda")){
            reportsButton.setVisibility(View.GONE);
            articlesButton.setVisibility(View.GONE);
            albcpraButton.setVisibility(View.GONE);
            clearPrintButton.setVisibility(View.GONE);
            changeDeclaredButton.setVisibility(View.INVISIBLE);
            syncButton.setVisibility(View.INVISIBLE);
            managementButton.setVisibility(View.INVISIBLE);
        }
        // These two buttons are only ever made visible here. Without the flag, they keep the
        // visibility from the layout.
        if(Menu.showExtraButtons) {
            traspasosButton.setVisibility(View.VISIBLE);
            extraButton.setVisibility(View.VISIBLE);
        }

        // actionsDisabled turns these off but leaves hide, sync, articles, families, sold-out,
        // management, edit, reload, change-declared, change-station, the "more" buttons and
        // traspasosButton usable.
        if(pendientes.actionsDisabled){
            cierreCajaButton.setEnabled(false);
            closedTicketsButton.setEnabled(false);
            reportsButton.setEnabled(false);
            clockButton.setEnabled(false);
            searchButton.setEnabled(false);
            clearPrintButton.setEnabled(false);
            anotPagoButton.setEnabled(false);
            anotCobroButton.setEnabled(false);
            albcpraButton.setEnabled(false);
            reservasButton.setEnabled(false);
            cajonAutButton.setEnabled(false);
            extraButton.setEnabled(false);
        }
        // The restrictions match by substring, so NOARTICULOS and NOCREARARTICULOS both hide the
        // articles button; families follows the same pattern.
        if(Utils2.safeString(pendientes.operatorRestrictions).contains("NOARTICULOS")){
            articlesButton.setVisibility(View.INVISIBLE);
        }
        if(Utils2.safeString(pendientes.operatorRestrictions).contains("NOFAMILIAS")){
            familiesButton.setVisibility(View.INVISIBLE);
        }
        // Setting INVISIBLE replaces an earlier GONE. When hideSecondaryButtons is also set, the
        // reservas slot takes up space again.
        if(!AppConfig.reservasEnabled.getBoolean()) {
            reservasButton.setVisibility(View.INVISIBLE);
        }
        if(Utils2.safeString(pendientes.operatorRestrictions).contains("NOCREARARTICULOS")){
            articlesButton.setVisibility(View.INVISIBLE);
        }
        if(Utils2.safeString(pendientes.operatorRestrictions).contains("NOCREARFAMILIAS")){
            familiesButton.setVisibility(View.INVISIBLE);
        }
        // The first child of android.R.id.content is the root view inflated from dialog_mas, so
        // the setAllCaps call below reaches every view in the dialog.
        final ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

        Utils2.setAllCaps(viewGroup, true);
        // With loomisStyle, every background set earlier is replaced by gris_btn_loomis, or by
        // azul_loomis for families and articles when highlighted. Text colours set earlier are
        // kept. This block must stay after the earlier styling to take effect.
        if(AppFlags.loomisStyle) {
            clearPrintButton.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.gris_btn_loomis), Color.WHITE, null, null));
            moreButton.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.gris_btn_loomis), Color.WHITE, null, null));
            moreButton2.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.gris_btn_loomis), Color.WHITE, null, null));
            searchButton.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.gris_btn_loomis), Color.WHITE, null, null));
            hideButton.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.gris_btn_loomis), Color.WHITE, null, null));
            reportsButton.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.gris_btn_loomis), Color.WHITE, null, null));
            editButtonsButton.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.gris_btn_loomis), Color.WHITE, null, null));
            albcpraButton.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.gris_btn_loomis), Color.WHITE, null, null));
            closedTicketsButton.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.gris_btn_loomis), Color.WHITE, null, null));
            clockButton.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.gris_btn_loomis), Color.WHITE, null, null));
            managementButton.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.gris_btn_loomis), Color.WHITE, null, null));
            cierreCajaButton.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.gris_btn_loomis), Color.WHITE, null, null));
            soldOutButton.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.gris_btn_loomis), Color.WHITE, null, null));
            cajonAutButton.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.gris_btn_loomis), Color.WHITE, null, null));
            reloadDbButton.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.gris_btn_loomis), Color.WHITE, null, null));
            // Highlighting only changes the fill colour in this style: azul_loomis when
            // highlighted, gris_btn_loomis otherwise.
            if(pendientes.highlightFamilies) {
                familiesButton.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.azul_loomis), Color.WHITE, null, null));
            }
            else{
                familiesButton.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.gris_btn_loomis), Color.WHITE, null, null));
            }
            if(pendientes.highlightArticles) {
                articlesButton.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.azul_loomis), Color.WHITE, null, null));
            }
            else{
                articlesButton.setBackgroundDrawable(ButtonDrawables.loomisButton(getContext().getResources().getColor(R.color.gris_btn_loomis), Color.WHITE, null, null));
            }
        }
        // This runs last, so it replaces any earlier visibility on albcpra. That includes a GONE,
        // in which case the slot takes up space again.
        if(AppFlags.loomisStyle && !AppConfig.showAlbcpra.getBoolean()) {
            albcpraButton.setVisibility(View.INVISIBLE);
        }
    }
}
