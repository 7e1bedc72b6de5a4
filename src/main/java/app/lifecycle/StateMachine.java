package app.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Action, Stateを元に新しいStateを作るだけなのがReducerで、
 * Action, Stateを元に副作用を起こすのがRunner
 *
 * @param <Action> ユーザー操作やシステムのイベントを表す
 * @param <State>  macineから吐き出される評価する値
 * @param <Event>  UIを切り替えたりするためのイベント
 *
 */
public interface StateMachine<Action, State, Event> {

   /**
    * @param action Action
    * @param currentState 現在のstate
    * @return 更新したstate
    */
   public State reduce(Action action, State currentState);

   /**
    * @param action dispatchされたaction
    * @param getState stator(state fetcher)
    * @param dispatch stator(self action dispatcher)
    * @param emit stator(event publisher)
    */
    public void handle(Action action, 
                           Function0<? extends State> getState, 
                           Function1<? super Action, Unit> dispatch, 
                           Function1<? super Event, Unit> emit);
}
