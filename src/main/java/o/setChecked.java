package o;

public interface setChecked {
   void IconCompatParcelizer(setHasNonEmbeddedTabs tabs);

   /**
    * Takes the nested setHasNonEmbeddedTabs.write builder and returns a setHasNonEmbeddedTabs.
    */
   setHasNonEmbeddedTabs write(setHasNonEmbeddedTabs.write builder);

   void write(setHasNonEmbeddedTabs tabs);
}
