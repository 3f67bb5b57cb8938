package o;

public interface setChecked {
   void IconCompatParcelizer(SupportActionMode tabs);

   /**
    * Takes the nested SupportActionMode.write builder and returns a SupportActionMode.
    */
   SupportActionMode write(SupportActionMode.write builder);

   void write(SupportActionMode tabs);
}
