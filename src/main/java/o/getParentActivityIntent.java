package o;

public interface getParentActivityIntent {
  onStartCommand RemoteActionCompatParcelizer(finishActivityFromChild context, isTaskRoot request, getPadEscape headers);

  boolean write(finishActivityFromChild context, isTaskRoot request, getPadEscape headers);
}
