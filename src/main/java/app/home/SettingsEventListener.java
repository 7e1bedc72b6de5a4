package app.home;

import app.state2.SettingsItem;

/**
 * 設定一覧の各項目を選択した際のやりとりを受け持つクラス.
 */
public interface SettingsEventListener {

    /**
     * アンケートを選択した際のイベント受取メソッド.
     *
     * @param item アンケート情報クラス.
     */
    void onQuestionnaireSelected(SettingsItem.QuestionnaireItem2 item);

    /**
     * 設定項目を選択した際のイベント受取メソッド.
     *
     * @param item 設定メニュー情報．
     */
    void onSettingSelected(SettingsItem.TextItem item);

    /**
     * Events for custom items.
     */
    void onDialogEvent(SettingsItem.CustomItem item);

    /**
     * 選択が無視される設定項目のイベント受取メソッド.
     *
     * @param item 設定メニュー情報．
     */
    void onIgnoredEvent(SettingsItem.InfoItem item);

    /**
     * 設定スイッチのタップイベント.
     *
     * @param isOn トグルスイッチの変更後の状態値.
     */
    void onToggleChanged(SettingsItem.SwitchItem item, boolean isOn);
}
