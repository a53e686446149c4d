package app.files2;

import com.tellevo.file.file.CleanRule;

import java.util.List;

// Subclass that fixes the type argument to a list of clean rules.
public final class FileList2 extends lp.a_2< List< ? extends CleanRule > > {

}
