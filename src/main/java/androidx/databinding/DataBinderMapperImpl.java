/*
 * Builds the app-wide binding mapper out of the per-module mappers. DataBindingUtil asks it to
 * turn a layout id or root tag into a binding, and it passes each query to the registered mappers
 * in order until one of them answers.
 */
package androidx.databinding;

// What the data binding compiler generates into every app: DataBindingUtil instantiates
// androidx.databinding.DataBinderMapperImpl by name, and databinding-runtime does not ship it.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private is enough because DataBindingUtil sits in the same package. addMapper also
   * registers each mapper's collectDependencies() result and skips any mapper class already added,
   * so a module that is listed here and also named as a dependency is kept once.
   */
  DataBinderMapperImpl() {
    addMapper(new com.pribevia.haoying.DataBinderMapperImpl());
    addMapper(new com.pribevia.haoying.main.databinding.MainDlgDataBinderMapper());
    addMapper(new com.calvirix.common.DataBinderMapperImpl());
    addMapper(new com.calvirix.guide.DataBinderMapperImpl());
    addMapper(new com.calvirix.video_recreation.DataBinderMapperImpl());
    addMapper(new com.calvirix.digital_human.DataBinderMapperImpl());
    addMapper(new com.calvirix.account.DataBinderMapperImpl());
    addMapper(new com.calvirix.high_burning_cutting.DataBinderMapperImpl());
    addMapper(new com.calvirix.ai_music.DataBinderMapperImpl());
    addMapper(new com.calvirix.panda_anim.DataBinderMapperImpl());
    addMapper(new com.calvirix.original_assistant.DataBinderMapperImpl());
    addMapper(new com.calvirix.video_commentary.DataBinderMapperImpl());
  }
}
